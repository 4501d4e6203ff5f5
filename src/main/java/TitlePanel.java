/*
 * Paints two title lines set once in the constructor: the first in black bold sans-serif, and the
 * second below it in larger blue bold serif. There is no setter, so the text stays fixed for the
 * panel's life.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;

// ****************************************************************************
// Title of the module: two strings, one a line
// ****************************************************************************
class TitlePanel extends Panel {
private String title1, title2;
private static final Color bgcolor=new Color(236,236,221);

public TitlePanel(String title1, String title2) {
   this.title1=title1;
   this.title2=title2;
   setBackground(bgcolor);
   }

public void paint(Graphics g) {
   g.setColor(Color.black);
   g.setFont(new Font("SansSerif",Font.BOLD,14));
   g.drawString(title1,10,17);
   g.setColor(Color.blue);
   g.setFont(new Font("Serif",Font.BOLD,15));
   g.drawString(title2,10,35);
   }
}
