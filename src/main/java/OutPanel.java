/*
 * Displays the array directivity as Antenna.directivityAB rounded to three decimals, for example
 * 1.64158 as 1.642. No copy is kept, so a repaint after the Antenna recomputes shows the new
 * value.
 */
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;

// ****************************************************************************
// Outputs: the directivity of the array, read from the Antenna at each paint
// ****************************************************************************
class OutPanel extends Panel {
Antenna ant;
private static final Color bgcolor=new Color(236,236,221);

public OutPanel(Antenna ant) {
   this.ant=ant;
   setBackground(bgcolor);
   }

public void paint(Graphics g) {
   g.setColor(Color.blue);
   g.setFont(new Font("SansSerif",Font.PLAIN,12));
   g.drawString("Array Directivity   D = ",15,24);
   g.setColor(Color.black);
   g.setFont(new Font("SansSerif",Font.BOLD,12));
   g.drawString(""+MaestroA.rounder(ant.directivityAB,3),160,24);
   }
}
