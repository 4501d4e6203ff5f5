/*
 * Draws a polar chart into the canvas from the Antenna's sample arrays, choosing one of two views
 * with is_theta_plane. The theta view shows two markers that slide with PhiControls' phi and
 * traces efield_mag and power. The phi view shows a sweep arc and pointer for phi and traces
 * eefield_mag and ppower. paint renders each frame through drawCanvas into an offscreen image and
 * copies it to the screen, and redraw only schedules that paint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Polygon;
import java.awt.Rectangle;
import java.awt.RenderingHints;

public 
class RadarCanvas
    extends Canvas
{

  /**
   * Created together on the first paint and reused for every later frame.
   */
  private Image im;
  private Graphics buf;

  /**
   * Refreshed from getBounds on each drawCanvas. Both x and y are scaled by r.width, so content
   * reaches down to y = 0.962 * width and needs a canvas at least as tall as it is wide.
   */
  Rectangle r;
  Antenna ant;

  private static final Color bgcolor = new Color(216, 216, 191);

  boolean is_theta_plane;


    RadarCanvas(Antenna ant_, boolean is_theta_plane_) {
	ant = ant_;
	is_theta_plane = is_theta_plane_;

    }


    /**
     * Repaints the full frame in a fixed order: bevelled background, white grid, labels, the
     * view's phi indicator, then the traces, so later layers cover earlier ones. At width 300 the
     * centre is (150,150) and the outer grid circle has radius 120.
     */
    public void drawCanvas(Graphics g) {
	Graphics2D g2d =(java.awt.Graphics2D)g;

	r = getBounds();

	g.setColor(Color.lightGray);
	g.fill3DRect(0, 0, r.width-1, r.height-1, true);

	g2d.setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING,
                         java.awt.RenderingHints.VALUE_ANTIALIAS_ON);


	// The grid is four circles of radius 0.1w to 0.4w around (0.5w, 0.5w); at width 300 the
	// largest oval starts at (30,30) with size 240.
	g.setColor(Color.white);

	// ---------- grid parse bg (inclusive white)----------------------

	g.drawOval((int)(r.width*0.4),(int)(r.width*0.4),
		   (int)(r.width*0.2),(int)(r.width*0.2));
	g.drawOval((int)(r.width*0.3),(int)(r.width*0.3),
		   (int)(r.width*0.4),(int)(r.width*0.4));
	g.drawOval((int)(r.width*0.2),(int)(r.width*0.2),
		   (int)(r.width*0.6),(int)(r.width*0.6));
	g.drawOval((int)(r.width*0.1),(int)(r.width*0.1),
		   (int)(r.width*0.8),(int)(r.width*0.8));
	g.drawLine((int)(r.width*0.1),(int)(r.width*0.5),
		   (int)(r.width*0.9),(int)(r.width*0.5));

	g.drawLine((int)(r.width*0.5),(int)(r.width*0.1),
		   (int)(r.width*0.5),(int)(r.width*0.9));

	// 0.8464 is 0.5 + 0.4*cos 30°. These four lines therefore join points on the outer circle at
	// 30° and 60° from the horizontal, giving spokes every 30° with the two diameters above.
	g.drawLine((int)(r.width*0.8464),(int)(r.width*0.7),
		   (int)(r.width*(1.0-0.8464)),(int)(r.width*0.3));
	g.drawLine((int)(r.width*(1.0-0.8464)),(int)(r.width*0.7),
		   (int)(r.width*0.8464),(int)(r.width*0.3));

	g.drawLine((int)(r.width*0.7),(int)(r.width*0.8464),
		   (int)(r.width*0.3),(int)(r.width*(1.0-0.8464)));
	g.drawLine((int)(r.width*0.3),(int)(r.width*0.8464),
		   (int)(r.width*0.7),(int)(r.width*(1.0-0.8464)));
	// ------------- grid parse detailed -------------------------------

	g.setColor(Color.black);

	// ---------- plane names ----------------------//

	if (is_theta_plane) {
	    g.setColor(Color.red.darker());
	    g.setFont(new Font("Serif", Font.PLAIN, 18));
	    g.drawString("θ",20,20);

	    g.setColor(Color.blue);
	    g.setFont(new Font("Serif", Font.PLAIN, 13));
	    g.drawString("φ = "+((int) ant.phicontrol.phi)+"º" ,r.width-50,20);
	    // ---------- Theta plane grad -----------------//
	    g.setColor(Color.black);
	    g.setFont(new Font("SansSerif", Font.PLAIN, 11));
	
	    // Theta labels are mirrored: 0º at the top, 180º at the bottom, and 30º to 150º repeated
	    // on both sides.
	    g.drawString("0º",	   (int)(r.width*0.4874),(int)(r.width*0.08));
	    g.drawString("30º", (int)(r.width*0.71)		,(int)(r.width*0.11896));
	    g.drawString("30º", (int)(r.width*0.28-3)	,(int)(r.width*0.11896));
	    g.drawString("60º", (int)(r.width*0.878)	,(int)(r.width*0.28));
	    g.drawString("60º", (int)(3+r.width*0.06)	,(int)(r.width*0.28));
	    g.drawString("90º", (int)(r.width*0.92)	,(int)(r.width*0.515));
	    g.drawString("90º", (int)(3+r.width*0.017)	,(int)(r.width*0.515));
	
	    g.drawString("120º",(int)(r.width*0.87238)	,(int)(r.width*0.74));
	    g.drawString("120º",(int)(3+r.width*0.044)	,(int)(r.width*0.74));
	    g.drawString("150º",(int)(r.width*0.689)	,(int)(r.width*0.90702));
	    g.drawString("150º",(int)(r.width*0.2415)	,(int)(r.width*0.90702));
	    g.drawString("180º",(int)(r.width*0.4706)	,(int)(r.width*0.962));
	} else {
	    // ---------- phi plane grad -----------------//

	    g.setColor(Color.red.darker());
	    g.setFont(new Font("Serif", Font.PLAIN, 18));
	    g.drawString("φ",20,20);

	    g.setColor(Color.blue);
	    g.setFont(new Font("Serif", Font.PLAIN, 13));
	    g.drawString("θ = 90º",r.width-45,20);

	    g.setFont(new Font("SansSerif", Font.PLAIN, 11));
	    g.setColor(Color.black);

	    // Phi labels run counter-clockwise on screen, from 0º at the bottom through 90º on the
	    // right to 180º at the top.
	    g.drawString("180º",(int)(r.width*0.47635),(int)(r.width*0.08));

	    g.drawString("150º",(int)(r.width*0.689),(int)(r.width*0.13628));
	    g.drawString("210º",(int)(r.width*0.2415),(int)(r.width*0.13628));

	    g.drawString("120º",(int)(r.width*0.86372),(int)(r.width*0.29));
	    g.drawString("240º",(int)(r.width*0.06),(int)(r.width*0.29));

	    g.drawString("90º",(int)(3+r.width*0.92),(int)(r.width*0.515));
	    g.drawString("270º",3+(int)(3+r.width*-0.0152),(int)(r.width*0.515));

	    g.drawString("60º",(int)(r.width*0.87238),(int)(r.width*0.74));
	    g.drawString("300º",(int)(r.width*0.06),(int)(r.width*0.74));

	    g.drawString("30º",4+(int)(r.width*0.689),(int)(r.width*0.90702));
	    g.drawString("330º",(int)(r.width*0.2415),(int)(r.width*0.90702));
	
	    g.drawString("0º",(int)(r.width*0.4940),(int)(r.width*0.962));

	}
 
	// --------------- phi plane selected plane coners -------------------------------
	if (!is_theta_plane) {
	    g2d.setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING,
				 java.awt.RenderingHints.VALUE_ANTIALIAS_ON);
	    g.setColor(Color.yellow);
	    // Java arcs measure from 3 o'clock counter-clockwise, so a start of -90 is the bottom and
	    // a sweep of phi grows toward the right; at phi 0 the arc has no extent. The 0.825w box
	    // gives a radius of about 0.41w, just outside the outer grid circle.
	    g.drawArc((int)(r.width/2.0*0.18),(int)(r.width/2.0*0.18),(int)(r.width*0.825),(int)(r.width*0.825),-90,(int)ant.phicontrol.phi);
	    g.setColor(Color.black);
	    // One pixel larger on every side, so it outlines the yellow arc in black.
	    g.drawArc((int)(r.width/2.0*0.18)-1,(int)(r.width/2.0*0.18)-1,(int)(r.width*0.825)+2,(int)(r.width*0.825)+2,-90,(int)ant.phicontrol.phi);
	    g.setColor(Color.yellow);
	    // Draws a diameter at screen angle phi-90, reaching 0.82 half-widths on one side and 0.80
	    // on the other. At phi 0 it runs from the bottom (y = 0.91w) to the top (y = 0.1w). At phi
	    // 90 it runs from right to left, starting where the arc ends.
	    g.drawLine((int)(r.width/2.0*(1+(0.82)*Math.cos((ant.phicontrol.phi-90)        * Math.PI / 180))),	   
		       (int)(r.width/2.0*(1-(0.82)*Math.sin((ant.phicontrol.phi-90)    * Math.PI / 180))),	   
		       (int)(r.width/2.0*(1-(0.80)*Math.cos((ant.phicontrol.phi-90)    * Math.PI / 180 ))),
		       (int)(r.width/2.0*(1+(0.80)*Math.sin((ant.phicontrol.phi-90)    * Math.PI / 180))));

	    g.setColor(Color.red);
	    // Red and green dots at 0.34w and 0.66w on the horizontal axis, each 0.025w across with a
	    // black outline. At phi 90 the theta view's markers reach these same x positions.
	    g.fillOval((int) (r.width*0.34-r.width*0.00625),
		       (int)(r.width*0.5-r.width*0.00625),
		       (int)(r.width*0.025),
		       (int)(r.width*0.025));
	    g.setColor(Color.black);
	    g.drawOval((int) (r.width*0.34-r.width*0.00625),
		       (int)(r.width*0.5-r.width*0.00625),
		       (int)(r.width*0.025),
		       (int)(r.width*0.025));

	    g.setColor(Color.green);
	    g.fillOval((int) (r.width*0.66-r.width*0.00625),
		       (int)(r.width*0.5-r.width*0.00625),
		       (int)(r.width*0.025),
		       (int)(r.width*0.025));
	    g.setColor(Color.black);
	    g.drawOval((int) (r.width*0.66-r.width*0.00625),
		       (int)(r.width*0.5-r.width*0.00625),
		       (int)(r.width*0.025),
		       (int)(r.width*0.025));


	    g.setColor(Color.black);
	    // Draws a black spoke from 0.63 to 0.815 half-widths at angle phi-180, a quarter turn
	    // behind the diameter: at phi 0 it points left, and at phi 90 straight down.
	    g.drawLine((int)(r.width/2.0*(1+(0.63)*Math.cos((ant.phicontrol.phi-180)        * Math.PI / 180))),	   
		       (int)(r.width/2.0*(1-(0.63)*Math.sin((ant.phicontrol.phi-180)    * Math.PI / 180))),	   
		       (int)(r.width/2.0*(1+(0.815)*Math.cos((ant.phicontrol.phi-180)    * Math.PI / 180 ))),
		       (int)(r.width/2.0*(1-(0.815)*Math.sin((ant.phicontrol.phi-180)    * Math.PI / 180))));

	    g.setColor(Color.yellow);

	    // Builds an arrowhead: the tip is at the spoke's inner end, and the base corners are at
	    // 0.72 half-widths, 4° to either side. It is filled yellow, then outlined black.
	    Polygon s = new Polygon();
	    s.addPoint((int)(r.width/2.0*(1+(0.63)*Math.cos((ant.phicontrol.phi-180)        * Math.PI / 180))),	   
		       (int)(r.width/2.0*(1-(0.63)*Math.sin((ant.phicontrol.phi-180)    * Math.PI / 180))));
	    s.addPoint((int)(r.width/2.0*(1+(0.72)*Math.cos((ant.phicontrol.phi-184)        * Math.PI / 180))),	   
		       (int)(r.width/2.0*(1-(0.72)*Math.sin((ant.phicontrol.phi-184)    * Math.PI / 180))));
	    s.addPoint((int)(r.width/2.0*(1+(0.72)*Math.cos((ant.phicontrol.phi-176)        * Math.PI / 180))),	   
		       (int)(r.width/2.0*(1-(0.72)*Math.sin((ant.phicontrol.phi-176)    * Math.PI / 180))));

	    g.fillPolygon(s);
	    g.setColor(Color.black);

	    g.drawPolygon(s);
	}

	g2d.setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING,
                         java.awt.RenderingHints.VALUE_ANTIALIAS_OFF);
	g.setColor(Color.blue);
	if (is_theta_plane) {

	    // cos(phi-90°) equals sin(phi), so the markers sit 0.16w*sin(phi) either side of centre.
	    // At width 300 and phi 30 this is 24 px, putting red at x 126 and green at 174. Above phi
	    // 180 the sign flips and red moves right of centre.
	    double geom = ((r.width*0.16)*Math.cos((ant.phicontrol.phi-90)        * Math.PI / 180));


	    g2d.setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING,
				 java.awt.RenderingHints.VALUE_ANTIALIAS_ON);

// red diapasone
	    g.setColor(Color.red);
	    // Each marker is three adjacent one-pixel columns from 0.40w to 0.49w and from 0.51w to
	    // 0.60w, leaving a gap over the horizontal axis. A black column at x+2 and black bars at
	    // 0.49w and 0.60w give it an edge.
	    g.drawLine((int)(r.width*0.50-geom+1),  (int)(r.width*0.40),
		       (int)(r.width*0.50-geom+1),  (int)(r.width*0.49));
	    g.drawLine((int)(r.width*0.50-geom+1),  (int)(r.width*0.60),
		       (int)(r.width*0.50-geom+1),  (int)(r.width*0.51));
	    g.drawLine((int)(r.width*0.50-geom),    (int)(r.width*0.40),
		       (int)(r.width*0.50-geom),    (int)(r.width*0.49));
	    g.drawLine((int)(r.width*0.50-geom),    (int)(r.width*0.60),
		       (int)(r.width*0.50-geom),    (int)(r.width*0.51));
	    g.drawLine((int)(r.width*0.50-geom-1),  (int)(r.width*0.40),
		       (int)(r.width*0.50-geom-1),  (int)(r.width*0.49));
	    g.drawLine((int)(r.width*0.50-geom-1),  (int)(r.width*0.60),
		       (int)(r.width*0.50-geom-1),  (int)(r.width*0.51));

	    g.setColor(Color.black);
	    g.drawLine((int)(r.width*0.50-geom+1)+1,  (int)(r.width*0.60),
		       (int)(r.width*0.50-geom+1)+1,  (int)(r.width*0.51));
	    g.drawLine((int)(r.width*0.50-geom+1)+1,  (int)(r.width*0.40),
		       (int)(r.width*0.50-geom+1)+1,  (int)(r.width*0.49));
	    g.drawLine((int)(r.width*0.50-geom-1),    (int)(r.width*0.60),
		       (int)(r.width*0.50-geom+1),  (int)(r.width*0.60));
	    g.drawLine((int)(r.width*0.50-geom-1),    (int)(r.width*0.49),
		       (int)(r.width*0.50-geom+1),  (int)(r.width*0.49));
// green diapasone
	    g.setColor(Color.green);
	    g.drawLine((int)(r.width*0.50+geom+1),  (int)(r.width*0.40),
		       (int)(r.width*0.50+geom+1),  (int)(r.width*0.49));
	    g.drawLine((int)(r.width*0.50+geom+1),  (int)(r.width*0.60),
		       (int)(r.width*0.50+geom+1),  (int)(r.width*0.51));
	    g.drawLine((int)(r.width*0.50+geom),    (int)(r.width*0.40),
		       (int)(r.width*0.50+geom),    (int)(r.width*0.49));
	    g.drawLine((int)(r.width*0.50+geom),    (int)(r.width*0.60),
		       (int)(r.width*0.50+geom),    (int)(r.width*0.51));
	    g.drawLine((int)(r.width*0.50+geom-1),  (int)(r.width*0.40),
		       (int)(r.width*0.50+geom-1),  (int)(r.width*0.49));
	    g.drawLine((int)(r.width*0.50+geom-1),  (int)(r.width*0.60),
		       (int)(r.width*0.50+geom-1),  (int)(r.width*0.51));

	    g.setColor(Color.black);
	    g.drawLine((int)(r.width*0.50+geom+1)+1,  (int)(r.width*0.40),
		       (int)(r.width*0.50+geom+1)+1,  (int)(r.width*0.49));
	    g.drawLine((int)(r.width*0.50+geom+1)+1,  (int)(r.width*0.60),
		       (int)(r.width*0.50+geom+1)+1,  (int)(r.width*0.51));
	    g.drawLine((int)(r.width*0.50+geom-1),    (int)(r.width*0.60),
		       (int)(r.width*0.50+geom+1)+1,  (int)(r.width*0.60));
	    g.drawLine((int)(r.width*0.50+geom-1),    (int)(r.width*0.49),
		       (int)(r.width*0.50+geom+1)+1,  (int)(r.width*0.49));

	    // Repeats the red marker's 0.49w bar after all of the green drawing.
	    g.drawLine((int)(r.width*0.50-geom-1),    (int)(r.width*0.49),
		       (int)(r.width*0.50-geom+1),  (int)(r.width*0.49));

	    // near phi = 0 the green marker covers the red one, so redraw the red one on top
	    if ((ant.phicontrol.phi<4) || (ant.phicontrol.phi>=358)) {
		// At width 300 and phi 3, geom is about 2.5, so both markers' columns share pixels; phi
		// 358 gives about -1.7. For integer phi the window is 0 to 3 and 358 to 360.
		g.setColor(Color.red);
		g.drawLine((int)(r.width*0.50-geom+1),  (int)(r.width*0.40),
			   (int)(r.width*0.50-geom+1),  (int)(r.width*0.49));
		g.drawLine((int)(r.width*0.50-geom+1),  (int)(r.width*0.60),
			   (int)(r.width*0.50-geom+1),  (int)(r.width*0.51));
		g.drawLine((int)(r.width*0.50-geom),    (int)(r.width*0.40),
			   (int)(r.width*0.50-geom),    (int)(r.width*0.49));
		g.drawLine((int)(r.width*0.50-geom),    (int)(r.width*0.60),
			   (int)(r.width*0.50-geom),    (int)(r.width*0.51));
		g.drawLine((int)(r.width*0.50-geom-1 ),    (int)(r.width*0.40),
			   (int)(r.width*0.50-geom-1),    (int)(r.width*0.49));
		g.drawLine((int)(r.width*0.50-geom-1 ),    (int)(r.width*0.60),
			   (int)(r.width*0.50-geom-1),    (int)(r.width*0.51));
		g.setColor(Color.black);
		g.drawLine((int)(r.width*0.50-geom+1)+1,  (int)(r.width*0.60),
			   (int)(r.width*0.50-geom+1)+1,  (int)(r.width*0.51));
		g.drawLine((int)(r.width*0.50-geom+1)+1,  (int)(r.width*0.40),
			   (int)(r.width*0.50-geom+1)+1,  (int)(r.width*0.49));
		g.drawLine((int)(r.width*0.50-geom-1),    (int)(r.width*0.60),
			   (int)(r.width*0.50-geom+1),  (int)(r.width*0.60));
	    }

	    g.setColor(Color.blue);

	    g2d.setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING,
				 java.awt.RenderingHints.VALUE_ANTIALIAS_ON);

	    // Each of the 360 steps reads index i and i+1, so efield_mag and power need at least 361
	    // entries. Both ends of a segment use the same angle, so each step is a radial stroke
	    // between two magnitudes. A value of 1 reaches the outer grid circle at 0.4w.
	    if (ant.rcons.c1.getState()) {
		for (int i=0; i<360; i++) {
		    // Subtracting π/2 puts index 0 at the top. Because screen y grows downward, index 90
		    // lands at 3 o'clock and 180 at the bottom, as the labels show.
		    double theta = i*(2*Math.PI)/360-Math.PI/2; 
		    g.drawLine((int) (r.width*(0.5+0.4*ant.efield_mag[i]*Math.cos(theta))),
			       (int) (r.width*(0.5+0.4*ant.efield_mag[i]*Math.sin(theta))),
			       (int) (r.width*(0.5+0.4*ant.efield_mag[i+1]*Math.cos(theta))),
			       (int) (r.width*(0.5+0.4*ant.efield_mag[i+1]*Math.sin(theta))));
		}
	    }

	    if (ant.rcons.c3.getState()) {
		for (int i=0; i<360; i++) {
		    double theta = i*(2*Math.PI)/360-Math.PI/2; 
		    g.drawLine((int) (r.width*(0.5+0.4*ant.power[i]*Math.cos(theta))),
			       (int) (r.width*(0.5+0.4*ant.power[i]*Math.sin(theta))),
			       (int) (r.width*(0.5+0.4*ant.power[i+1]*Math.cos(theta))),
			       (int) (r.width*(0.5+0.4*ant.power[i+1]*Math.sin(theta))));
		}
	    }
	    g2d.setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING,
				 java.awt.RenderingHints.VALUE_ANTIALIAS_OFF);

	}
	else
	    { // phi plane
		

		g2d.setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING,
				     java.awt.RenderingHints.VALUE_ANTIALIAS_ON);

// blue line
		if (ant.rcons.c1.getState()) {
		    for (int i=0; i<360; i++) {
			// No offset here: index 0 sits at 3 o'clock and the index grows clockwise on screen,
			// reaching the bottom at 90 and the left at 180.
			double phi = i*(2*Math.PI)/360; 
			g.drawLine((int) (r.width*(0.5+0.4*ant.eefield_mag[i]*Math.cos(phi))),
				   (int) (r.width*(0.5+0.4*ant.eefield_mag[i]*Math.sin(phi))),
				   (int) (r.width*(0.5+0.4*ant.eefield_mag[i+1]*Math.cos(phi))),
				   (int) (r.width*(0.5+0.4*ant.eefield_mag[i+1]*Math.sin(phi))));
		    }
		}
		if (ant.rcons.c3.getState()) {
		    for (int i=0; i<360; i++) {
			double phi = i*(2*Math.PI)/360; 
			g.drawLine((int) (r.width*(0.5+0.4*ant.ppower[i]*Math.cos(phi))),
				   (int) (r.width*(0.5+0.4*ant.ppower[i]*Math.sin(phi))),
				   (int) (r.width*(0.5+0.4*ant.ppower[i+1]*Math.cos(phi))),
				   (int) (r.width*(0.5+0.4*ant.ppower[i+1]*Math.sin(phi))));
		    }
		}
		g2d.setRenderingHint(java.awt.RenderingHints.KEY_ANTIALIASING,
				     java.awt.RenderingHints.VALUE_ANTIALIAS_OFF);
	    }
    }


    public void paint(Graphics g) {
	// The image keeps the size from the first paint; later paints reuse it and drawCanvas covers
	// the whole frame each time.
	if (im==null) {
	    im=createImage(getSize().width,getSize().height);
	    buf=im.getGraphics();
	    drawCanvas(buf);
	} else {
	    drawCanvas(buf);
	}
	// The finished buffer is copied in one step, so a half-drawn frame never reaches the screen.
	g.drawImage(im, 0, 0, null);
    }

    /**
     * Skips AWT's default background clear, which would otherwise flash before the buffer is
     * copied.
     */
    public void update(Graphics g) { 
	paint(g);
    }

    /**
     * repaint only queues a request; AWT later calls update, and so paint, on its event thread,
     * and several quick requests may merge into one repaint.
     */
    public void redraw() {
	repaint();
    }

	
}

// Local Variables:
// tab-always-indent: nil
// End:
