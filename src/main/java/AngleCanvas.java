/*
 * Shows the phi angle as a text readout on a cyan box, truncated to whole degrees from the public
 * phi field. paint serves system repaints, jrupdate draws at once through getGraphics, and redraw
 * only asks for a repaint.
 */
import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

// ****************************************************************************
// The canvas showing the value of the phi angle
// ****************************************************************************
class AngleCanvas extends Canvas {
Antenna    ant;                      // Pointer to the main class
Rectangle   r;
PhiControls  phicon;
private static final Color bgcolor=new Color(236,236,221);
               // Background color

public double       phi;                      // Phi angle in degrees
AngleCanvas(Antenna myant) {
   ant=myant;
   setBackground(Color.cyan);
   }

public void paint(Graphics g) {

   g.setColor(Color.cyan);
   // The cyan box erases the previous readout first, since drawString only paints over what is
   // already there.
   g.fillRect(25,0,80,20);

   g.setColor(Color.black);
   // The int cast truncates toward zero, so 45.9 is shown as 45.
   g.drawString("\u03c6  = "+(int)phi+" \u00ba",35,15);

   }

public void jrupdate(){
  // This draws straight away instead of waiting for the repaint queue, and the Graphics obtained
  // here is released by dispose at the end.
  Graphics g = getGraphics();
   g.setColor(Color.cyan);
   g.fillRect(25,0,80,20);
   g.setColor(Color.black);
   g.drawString("\u03c6  = "+(int)phi+" \u00ba",35,15);
  g.dispose();
    }


public void redraw() {
   repaint();
   }
}
