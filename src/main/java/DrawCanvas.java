/*
 * Draws one of two diagrams of a linear dipole array on an AWT canvas, reading the array's values
 * from an Antenna object each time it paints. paint renders into an off-screen image that is
 * created on the first paint at the canvas's size at that moment, then copies that image to the
 * screen. update calls paint directly, so AWT's default background clear is skipped. A mouse click
 * flips IsFocusOn, which switches between a detail view (dipole row, spacing, current along one
 * dipole, assumptions) and an overview (axes, angles, element currents, pattern name). Entering or
 * leaving the canvas sets IsTopoOn, which adds a hint at the top, and every state change repaints.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

class DrawCanvas extends Canvas implements MouseListener {

/**
 * Source of number_dipoles, number_dipoles_max, dipolelengthA, scalingA, fase and distancia, read
 * afresh on every drawGraph call.
 */
Antenna ant;
/**
 * Refreshed from getBounds at the start of each drawGraph, so every layout value follows the
 * current canvas size.
 */
Rectangle r;

/**
 * Off-screen image and its Graphics, created together on the first paint and reused by every later
 * paint.
 */
protected Image im;
protected Graphics buf;

private static final Color bgcolor = new Color(236,236,221);

private static final Font labfont0 = new Font ("SansSerif", Font.PLAIN, 9);
private static final Font labfont = new Font ("SansSerif", Font.PLAIN, 10);
private static final Font labfontS = new Font ("Serif", Font.PLAIN, 11);
private static final Font labfont2 = new Font ("SansSerif", Font.PLAIN, 11);
private static final Font labfont4 = new Font ("Serif", Font.PLAIN, 12);
private static final Font labfont3 = new Font ("SansSerif", Font.PLAIN, 12);
private static final Font labfontIT = new Font ("Serif", Font.ITALIC, 14);



/**
 * Anchor coordinates for the overview; only x[0..2] and y[0..1] are ever assigned.
 */
private int x[]; 
private int y[]; 

private static final Font symbfont = new Font ("Serif", Font.PLAIN, 12);
private static final Font symbfont2 = new Font ("Serif", Font.PLAIN, 14);

/**
 * True selects the detail view; mouseClicked flips it.
 */
private boolean IsFocusOn;
/**
 * True while the pointer is inside the canvas, set by mouseEntered and cleared by mouseExited.
 */
private boolean IsTopoOn;

public DrawCanvas(Antenna ant) {
 this.ant = ant; 
 setBackground(bgcolor);
 IsFocusOn = false;
 IsTopoOn = false;
 x = new int[5];
 y = new int[5];
 addMouseListener(this);
}

// Double-buffered painting through an off-screen image
public void paint(Graphics g) {
  if (im == null) {
   im = createImage (getSize().width, getSize().height);
   buf = im.getGraphics();
   drawGraph (buf);
  }
  drawGraph (buf);
  g.drawImage (im, 0, 0, null);
}


public void update(Graphics g) {
 paint (g);
}


public void drawGraph(Graphics g) {

 r = getBounds();
 g.setColor(Color.white);
 // Because update never clears, this white fill is what erases the previous frame in the reused
 // buffer.
 g.fill3DRect (0, 0, r.width-1, r.height-1, true);

 // The cast gives access to setRenderingHint for antialiasing further down.
 Graphics2D g2d = (Graphics2D) g;
 // Detail view: dipole array, current distribution and assumptions
 if (IsFocusOn)  {

  g.setColor(Color.black);
  double distancia;
  int array_length;
  // Up to 20 dipoles use a fixed pitch of one twentieth of the width, so small arrays stay compact
  // and centred. From 21 upward the width is divided by number_dipoles_max instead. The division
  // is done in integers before widening, so a width of 400 gives a pitch of 380/20 = 19 and 5
  // dipoles give array_length 95.
  if(ant.number_dipoles < 21) {
    distancia = (r.width-20)/(20);	
    array_length = (int) (distancia*(ant.number_dipoles));
  } else {
    distancia = (r.width-20)/(ant.number_dipoles_max);	
    array_length = (int) (distancia*(ant.number_dipoles));
  }
  int yB;
  int i;
  int shift = 15;
  int shift2 = 20;
  for (i=0;i<ant.number_dipoles;i++) {
   // Centre minus half the array, plus (i+1) pitches, minus 6. With width 400 and 5 dipoles, i=0
   // lands at 200-47+19-6 = 166 and i=4 at 242.
   int idistancia= r.width/2-array_length/2+((i+1)*(int)distancia)-6;   
   // Each dipole is two vertical arms, from 0.82 to 0.88 and from 0.92 to 0.98 of the height,
   // raised by shift, with the feed gap between them. The first dipole is red with an extra column
   // on its left, the last is green with one on its right, and the rest are one-pixel gray.
   if(i==0) {
     g.setColor(Color.red);
     g.drawLine(idistancia, (int)(r.height*0.88)-shift, idistancia, (int)(r.height*0.82)-shift);

      g.drawLine(idistancia, (int)(r.height*0.92)-shift,idistancia, (int)(r.height*0.98)-shift);
       g.drawLine(idistancia-1, (int)(r.height*0.88)-shift,idistancia-1, (int)(r.height*0.82)-shift);
       g.drawLine(idistancia-1, (int)(r.height*0.92)-shift,idistancia-1, (int)(r.height*0.98)-shift);
   }
   else if(i==ant.number_dipoles-1) {
     g.setColor(Color.green);
     g.drawLine(idistancia, (int)(r.height*0.88)-shift, idistancia, (int)(r.height*0.82)-shift);

      g.drawLine(idistancia, (int)(r.height*0.92)-shift,idistancia, (int)(r.height*0.98)-shift);
       g.drawLine(idistancia+1, (int)(r.height*0.88)-shift,idistancia+1, (int)(r.height*0.82)-shift);
       g.drawLine(idistancia+1, (int)(r.height*0.92)-shift,idistancia+1, (int)(r.height*0.98)-shift);
   }
   else {
      g.setColor(Color.gray);
      g.drawLine(idistancia, (int)(r.height*0.88)-shift, idistancia, (int)(r.height*0.82)-shift);

       g.drawLine(idistancia, (int)(r.height*0.92)-shift,idistancia, (int)(r.height*0.98)-shift);
   }
    
    g.setColor(Color.black);
    g.setFont(labfont0);
   // Only the first and last dipoles get index labels, with the text nudged by -2 for index 0, -1
   // for a last index up to 8 and -4 above 8. A single dipole takes the i == 0 branch.
   if (i == 0 || i == ant.number_dipoles-1) {
       if (i == ant.number_dipoles-1 && i> 8) 
         g.drawString (""+(i),idistancia-4,(int)(r.height*0.92)+14);
       else if (i == ant.number_dipoles-1 && i<=8 && i!= 0) 
         g.drawString (""+(i),idistancia-1,(int)(r.height*0.92)+14);
       else if (i == 0) 
         g.drawString (""+(i),idistancia-2,(int)(r.height*0.92)+14);
    }   

  }

  // End points of the feed line, placed near the first and last dipoles. In the example above, x1a
  // = 200-47-8+19 = 164 and x2a = 200+47-4 = 243, with ya halfway down the feed gap.
  int x1a = r.width/2-array_length/2-8 + (int)distancia;
  int x2a = r.width/2+array_length/2-4;
  int ya = ((int) (r.height*0.88) + (int)(r.height*0.92))/2-shift;
  yB = (int) (r.height*0.82)-shift2;
 
  g.setColor(Color.black);
  g.drawLine(x1a, ya, x2a, ya);
  g.setColor(Color.blue);
   // Dimension line for the total span, labelled d, 2 d or (N-1) d. For 2 or 3 dipoles the arrows
   // sit outside the end ticks; for 4 or more they sit inside, with the direction arguments
   // swapped. One dipole gets no dimension line.
   if (ant.number_dipoles < 4) {
     if (ant.number_dipoles == 2) {
       g.drawLine(x1a+1, yB, x2a-1, yB);
       g.drawLine(x1a+1, yB+3, x1a+1, yB-3);

      g.drawLine(x2a, yB+3,x2a, yB-3);
       MaestroG.drawArrow(x1a-8, yB, 7,g);
       MaestroG.drawArrow(x2a+9, yB, 8,g);
       g.setFont (labfontS); 
       g.drawString ("d",(x1a+x2a)/2-2,yB-3);
     }
     if (ant.number_dipoles == 3) {
       g.drawLine(x1a+1, yB, x2a-1, yB);
       g.drawLine(x1a+1, yB+3, x1a+1, yB-3);
       g.drawLine(x2a, yB+3,x2a, yB-3);
       MaestroG.drawArrow(x1a-8, yB, 7,g);
       MaestroG.drawArrow(x2a+9, yB, 8,g);
       g.setFont (labfontS); 
       g.drawString ("2 d",(x1a+x2a)/2-6,yB-3);
     }
   }
   else {
     g.drawLine(x1a+1, yB, x2a-1, yB);
     g.drawLine(x1a+1, yB+3, x1a+1, yB-3);
     g.drawLine(x2a, yB+3,x2a, yB-3);
     MaestroG.drawArrow(x1a+10, yB, 8,g);
     MaestroG.drawArrow(x2a-9, yB, 7,g);
     g.setFont (labfontS); 
     g.drawString (""+(ant.number_dipoles-1)+" d",(x1a+x2a)/2-6,yB-3);
   }

  g.setColor(Color.black);
  // Half the number of one-pixel rows in the current curve, set by the dipole length. With height
  // 300 and length 0.5, d = 45 and numpointsA = 15, so i runs from -15 to 14.
  double d = r.height*0.30*ant.dipolelengthA;
  int numpointsA = (int) (d/3.0);
  g.setColor(Color.blue);
  int cshift = 5;
  g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
  // Plots x = 0.25w + 50·scalingA·sin(πL(1 − |i|/n)) - 5, which is zero at the tips and sin(πL) at
  // the centre. For L = 0.5 the centre sits 50·scalingA pixels right of the axis. Each step joins
  // row i-1 to row i.
  if (ant.dipolelengthA   >= 0.05) 
  for (i=-numpointsA;i<numpointsA;i++) {
   int y2 = (int) (r.height*0.35+i);
   int y1 = y2-1;
   int x2 = (int) (r.width*0.25 + 50*ant.scalingA*
                 Math.sin(Math.PI*ant.dipolelengthA - 2*Math.PI*(Math.abs(i+1))*
                          ant.dipolelengthA/(2*numpointsA))) - cshift;
   int x1 = (int) (r.width*0.25 + 50*ant.scalingA*
                 Math.sin(Math.PI*ant.dipolelengthA -2*Math.PI*(Math.abs(i))*
                          ant.dipolelengthA/(2*numpointsA))) - cshift;
   g.drawLine(x1, y1,x2, y2); 
  }
  else {
   int x1 = (int) (r.width*0.25)   -cshift;
   int x2 = x1+50-cshift;
   int y1 = (int) (r.height*0.35);
   int y2 = y1;
   g.drawLine(x1, y1,x2, y2); 
   
  }

   g.setColor(Color.black);
   // Vertical dipole axis covering the curve's rows. x1 at a tenth of the width only anchors the
   // "Dipole current" label.
   int y2 = (int) (r.height*0.35+numpointsA);
   int y1 = (int) (r.height*0.35-numpointsA-2);
   int x2 = (int) (r.width*0.25  )-cshift;
   int x1 = (int) (r.width*0.10  )-cshift;
   g.drawLine(x2, y1,x2, y2);
   g.setColor(Color.red.darker());
   g.setFont(labfontIT);
   // Length marker l at 0.25w+50 with end ticks. For L at least 0.5 the bar is tall enough for its
   // arrows inside; shorter bars get them outside, with the direction arguments swapped.
   g.drawString ("l" ,(int) (r.width*0.25+50)+8,(y1+y2)/2+4); 
   g.drawLine((int) (r.width*0.25+50), y1,(int) (r.width*0.25+50), y2);
   g.drawLine((int) (r.width*0.25+50)-3, y1,(int) (r.width*0.25+50)+3, y1);
   g.drawLine((int) (r.width*0.25+50)-3, y2,(int) (r.width*0.25+50)+3, y2);
   if(ant.dipolelengthA >= 0.5){
     MaestroG.drawArrow((int) (r.width*0.25+50), y1+9,5,g);
     MaestroG.drawArrow((int) (r.width*0.25+50), y2-9,6,g);
   } else {
     MaestroG.drawArrow((int) (r.width*0.25+50), y1-9,6,g);
     MaestroG.drawArrow((int) (r.width*0.25+50), y2+9,5,g);
   }
   g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
   g.setColor(Color.black);
   g.setFont(labfont);
   g.drawString("Dipole",x1-10,y1+2);
   g.drawString("current",x1-10,y1+12);

   // Right-hand column from 0.55 of the width, with 16 pixels between items and 12 for
   // continuation lines.
   g.setFont (labfont2);
   x1 = (int) (r.width*0.55);
   y1 = 30;
   int dy = 12;
   int dyy = 16;
   g.setColor(Color.red);
   g.drawString ("Assumptions", x1, y1);
   y1 = y1 + dyy;
   g.setColor(Color.blue);
   g.drawString ("-  Far Field", x1, y1);
   y1 = y1 + dyy;
   g.drawString ("-  Identical Dipoles", x1, y1);
   y1 = y1 + dyy;
   g.drawString ("-  Uniform spacing d", x1, y1);
   y1 = y1 + dyy;
   g.drawString ("-  Uniform incremental", x1, y1);
   y1 = y1 + dy;
   g.drawString ("    phase delay between", x1, y1);
   y1 = y1 + dy;
   g.drawString ("    dipoles", x1, y1);
   if (IsTopoOn) {
     g.setFont(labfont); 
     g.setColor(new Color(150,0,0));
     g.drawString("Click to show coordinates",r.width/2,12);
     g.drawLine(r.width/2,16,r.width-10,16);
   }
  } else {
   // Overview: coordinate system and the array element currents
   x[0] = getSize().width/2-30; x[1] = x[0]-7;x[2] = getSize().width-50;
   y[0] = getSize().height-20;y[1] = getSize().height/2;

// Angulos
   g.setFont(symbfont2);
   g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
   g.setColor(Color.black);

   // Heading formula for the element current, written with subscripts and the Greek delta.
   MaestroG.subscripterS("I", "i"," =", g, 12, x[0]+10, 50);
   MaestroG.subscripterS(" I", "0"," exp[ - j ( i "+"\u03B4"+" ) ]", g, 12, x[0]+35, 50);

   // Arc angles are in degrees counterclockwise from three o'clock. The span from 28 to 90 runs
   // from about the R line, which rises 30 px over 50 (about 31°), up to the z-axis.
   int xCenter = x[0];
   int yCenter = y[1];
   int Radius = 15;
   int beginAngle = 28;
   int Angle = 62;
   int raio = 2*Radius;
   g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
   g.setColor(Color.cyan);
   g.fillArc(xCenter-Radius, yCenter-Radius, raio,raio,beginAngle,Angle);
   g.setColor(Color.black);
   g.drawArc(xCenter-Radius, yCenter-Radius, raio,raio,beginAngle,Angle);
   g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
   g.setColor(Color.blue); 
   g.setFont(new Font ("Serif", Font.PLAIN, 15));
   g.drawString ("\u03B8",x[0]+5,y[1]-16);
   g.setFont(new Font ("SansSerif", Font.PLAIN, 12));
   g.setColor(Color.black); 
   xCenter = x[0];
   yCenter = y[1];
   Radius = 15;
   // Runs from 225°, the x-axis drawn 87 px down and left, to 312°, near the projection line that
   // drops 70 px over 50 (about 305°).
   beginAngle = 225;
   Angle = 87;
   raio = 2*Radius;
   g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
   g.setColor(Color.yellow);
   g.fillArc(xCenter-Radius, yCenter-Radius, raio,raio,beginAngle,Angle);
   g.setColor(Color.black);
   g.drawArc(xCenter-Radius, yCenter-Radius, raio,raio,beginAngle,Angle);
   g.setColor(Color.blue); 
   g.setFont(new Font ("Serif", Font.PLAIN, 15));
   g.drawString ("\u03C6",x[0]-14,y[1]+25);
   g.setFont(new Font ("SansSerif", Font.PLAIN, 12));
   int xshift = 20;
   g.setColor(Color.lightGray); 
   g.drawLine(x[0]+xshift, y[1] -5,x[0]+xshift, y[1]-35);
   g.drawLine(x[0]-1+xshift, y[1] -5,x[0]-1+xshift, y[1]-35);
      g.drawLine(x[0]+xshift, y[1] +5,x[0]+xshift, y[1]+35);
      g.drawLine(x[0]-1+xshift, y[1] +5,x[0]-1+xshift, y[1]+35);
      g.setColor(Color.gray); 
      g.drawLine(x[0]+1+xshift, y[1] -5,x[0]+1+xshift, y[1]-35);
      g.drawLine(x[0]+1+xshift, y[1] +5,x[0]+1+xshift, y[1]+35);
   xshift = 40;
   g.setColor(Color.lightGray); 
   g.drawLine(x[0]+xshift, y[1] -5,x[0]+xshift, y[1]-35);
   g.drawLine(x[0]-1+xshift, y[1] -5,x[0]-1+xshift, y[1]-35);
      g.drawLine(x[0]+xshift, y[1] +5,x[0]+xshift, y[1]+35);
      g.drawLine(x[0]-1+xshift, y[1] +5,x[0]-1+xshift, y[1]+35);
      g.setColor(Color.gray); 
      g.drawLine(x[0]+1+xshift, y[1] -5,x[0]+1+xshift, y[1]-35);
      g.drawLine(x[0]+1+xshift, y[1] +5,x[0]+1+xshift, y[1]+35);
   xshift = 60;
   g.setColor(Color.lightGray); 
   g.drawLine(x[0]+xshift, y[1] -5,x[0]+xshift, y[1]-35);
   g.drawLine(x[0]-1+xshift, y[1] -5,x[0]-1+xshift, y[1]-35);
      g.drawLine(x[0]+xshift, y[1] +5,x[0]+xshift, y[1]+35);
      g.drawLine(x[0]-1+xshift, y[1] +5,x[0]-1+xshift, y[1]+35);
      g.setColor(Color.gray); 
      g.drawLine(x[0]+1+xshift, y[1] -5,x[0]+1+xshift, y[1]-35);
      g.drawLine(x[0]+1+xshift, y[1] +5,x[0]+1+xshift, y[1]+35);
   xshift = 80;
   g.setColor(Color.lightGray); 
   g.drawLine(x[0]+xshift, y[1] -5,x[0]+xshift, y[1]-35);
   g.drawLine(x[0]-1+xshift, y[1] -5,x[0]-1+xshift, y[1]-35);
      g.drawLine(x[0]+xshift, y[1] +5,x[0]+xshift, y[1]+35);
      g.drawLine(x[0]-1+xshift, y[1] +5,x[0]-1+xshift, y[1]+35);
      g.setColor(Color.gray); 
      g.drawLine(x[0]+1+xshift, y[1] -5,x[0]+1+xshift, y[1]-35);
      g.drawLine(x[0]+1+xshift, y[1] +5,x[0]+1+xshift, y[1]+35);
   xshift = 100;
   g.setColor(Color.green); 
   g.drawLine(x[0]+xshift, y[1] -5,x[0]+xshift, y[1]-35);
   g.drawLine(x[0]-1+xshift, y[1] -5,x[0]-1+xshift, y[1]-35);
      g.drawLine(x[0]+xshift, y[1] +5,x[0]+xshift, y[1]+35);
      g.drawLine(x[0]-1+xshift, y[1] +5,x[0]-1+xshift, y[1]+35);
      g.setColor(Color.gray); 
      g.drawLine(x[0]+1+xshift, y[1] -5,x[0]+1+xshift, y[1]-35);
      g.drawLine(x[0]+1+xshift, y[1] +5,x[0]+1+xshift, y[1]+35);

      g.setColor(Color.black); 
      g.drawLine(x[0]+8+xshift, y[1] -2,x[0]+8+xshift, y[1]-15);
      MaestroG.drawArrow(x[0]+8+xshift, y[1]-15,5,g);
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
      MaestroG.subscripterS("I", "N-1","", g, 12, x[0]+15+xshift, y[1] -10);

      g.setColor(Color.black); 
      // The z-axis runs from the top to 25 px below centre. The light gray stretch just below
      // centre is later overdrawn by element 0's orange and red segments.
      g.drawLine(x[0], 20,x[0], y[1]+25);
   MaestroG.drawArrow(x[0], 20,5,g);
      g.setColor(new Color(210,210,210));
      g.drawLine(x[0], y[1],x[0], y[1]+15);
      g.setColor(Color.black); 
      g.drawString("z",x[0]-12,20);
      g.drawLine(x[1]-15, y[1],x[2]+30, y[1] );
      MaestroG.drawArrow(x[2]+30, y[1],7,g);
      g.drawString("y",x[2]+30,y[1]+16);
      int tip = 87;
      // The x-axis is drawn diagonally, 87 px down and to the left, to suggest depth.
      g.drawLine(x[0], y[1],x[0]-tip, y[1]+tip);
      g.drawString("x",x[0]-(tip-12),y[1]+tip);
      MaestroG.drawArrow(x[0]-tip+5, y[1]+tip-5,10,g);
       
      g.setColor(Color.black); 
      // R runs from the origin to the observation point at (+50,-30), marked by the green dot.
      // From it a line drops to its projection at (+50,+70), and gray guides run from there to the
      // x and y axes.
      g.drawLine(x[0], y[1],x[0]+50, y[1]-30);
      g.setColor(Color.blue); 
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
      MaestroG.subscripter2("R","","", g, 13, x[0]+25, y[1]-22);
      g.drawLine(x[0]+50, y[1]-30,x[0]+50, y[1]+70);
      g.setColor(Color.gray); 
      g.drawLine(x[0]+50, y[1]+70,x[0]-70, y[1]+70);
      g.drawLine(x[0]+50, y[1]+70,x[0]+120, y[1]);
      g.setColor(Color.black); 
      g.drawLine(x[0]+50, y[1]+70,x[0], y[1]);
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
      g.setColor(Color.green);
      g.fillOval(x[0]+48, y[1]-32,5,5);
      g.setColor(Color.black);
      g.drawOval(x[0]+48, y[1]-32,5,5);

      // Antialiasing is off only for the I0 arrow and its label, then turned back on.
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_OFF);
      g.drawLine(x[0]-7, y[1] -2,x[0]-7, y[1]-15);
      MaestroG.drawArrow(x[0]-7, y[1]-15,5,g);
      MaestroG.subscripterS("I","0","", g, 12, x[0]-21, y[1] -10);
      g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING,RenderingHints.VALUE_ANTIALIAS_ON);
      g.setColor(Color.red);
      // Element 0 is red, with the orange segment below marking its feed gap between +5 and +14.
      g.drawLine(x[0], y[1] -5,x[0], y[1]-35);
      g.drawLine(x[0]-1, y[1] -5,x[0]-1, y[1]-35);
      g.drawLine(x[0]+1, y[1] -5,x[0]+1, y[1]-35);
      g.drawLine(x[0], y[1] +16,x[0], y[1]+35);
      g.drawLine(x[0]-1, y[1] +16,x[0]-1, y[1]+35);
      g.drawLine(x[0]+1, y[1] +16,x[0]+1, y[1]+35);
      g.setFont(labfont4);
      g.setColor(Color.black);
      // Labels 0, 1, i and N-1 sit under the bars at offsets 0, 20, 60 and 100.
      g.drawString("0",x[0]-2,y[1]+47);
      g.drawString("1",x[0]+18,y[1]+47);
      g.drawString("i",x[0]+58,y[1]+47);
      g.setColor(Color.black);
      g.drawString("N-1",x[0]+98,y[1]+47);

      Color orange = new Color(255,175,0);

      g.setColor(orange);
      g.drawLine(x[0], y[1]+14,x[0], y[1]+5);
      g.drawLine(x[0]-1, y[1]+14,x[0]-1, y[1]+5);
      g.drawLine(x[0]+1, y[1]+14,x[0]+1, y[1]+5);


   g.setColor(new Color(150,0,0));

 // The tests use exact double equality in this order, and the first match names the pattern. For
 // example, fase 0 with distancia 0.5 prints Broadside, and any other pair prints nothing. The
 // text uses fixed coordinates whatever the canvas size.
 if  ((ant.fase == 0 || ant.fase == 2*Math.PI) && ant.distancia == 0.5) {
  g.drawString("Broadside Pattern",50,240); 
 } else if  ((ant.fase == Math.PI 
                     || ant.fase == -Math.PI) && ant.distancia == 0.5) {
  g.drawString("Endfire Pattern",50,240); 
 } else if  ((ant.fase == Math.PI/2 
                     || ant.fase == -Math.PI/2) && ant.distancia == 0.25) {
  g.drawString("Cardioid Pattern",50,240); 
 } else if  ((ant.fase == 0 
                     || ant.fase == 2*Math.PI) && ant.distancia == 1.0) {
  g.drawString("Combined Broadside-Endfire Pattern",30,240); 
  
 }
   if (IsTopoOn) {
     g.setFont(labfont); 
     g.setColor(new Color(150,0,0));

     g.drawString("Click to show details",r.width/2,12);
     g.drawLine(r.width/2,16,r.width-33,16);
   }

  }
  
}

/**
 * Only schedules a repaint; the drawing itself happens later through update and paint.
 */
public void redraw() {
 repaint();
}

// Toggles between the detail view and the overview
public void mouseClicked (MouseEvent evt) {
  // Both branches repaint, so the next paint redraws the buffer in the other view.
  if (IsFocusOn) {
    IsFocusOn = false;
    this.repaint(); 
  } else {
    IsFocusOn = true;
    this.repaint();    
  }


} // end mouseClicked

/**
 * Left empty because the MouseListener interface requires it; only click, enter and exit are used.
 */
public void mousePressed(MouseEvent evt) {
}  // end mousePressed(MouseEvent)




public void mouseReleased (MouseEvent evt) {
}  // end mouseReleased(MouseEvent)

public void mouseEntered (MouseEvent evt) {
    // Shows the click hint for as long as the pointer stays over the canvas.
    IsTopoOn = true;
    this.repaint(); 
}  // end mouseEntered(MouseEvent)

public void mouseExited (MouseEvent evt) {
    // Clearing the flag and repainting removes the hint as soon as the pointer leaves.
    IsTopoOn = false;
    this.repaint(); 
}



}
