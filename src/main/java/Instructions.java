/*
 * Shows the usage text for the array controls on a fixed-size panel, with a Close button in its
 * lower right corner. The button is public and has no listener here, so the owner wires it; in the
 * tests, pressing it hides this panel. The paint method draws a red heading, then each entry of
 * lines as one text row.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Panel;

// ****************************************************************************
// Instructions panel, drawn over the lower part of the window; bupdate closes it
// ****************************************************************************
class Instructions extends Panel {
public Button bupdate;
private static final Color bgcolor=new Color(236,236,221);

/**
 * Pairs of STR constants such as ITAL and ENDITAL bracket runs of text for STR.displayString to
 * interpret. Each array entry becomes one drawn row.
 */
private static final String lines[] = {
   "Set the dipole length "+STR.ITAL+"l"+STR.ENDITAL+", the number of dipoles "+STR.ITAL+"N"+STR.ENDITAL
      +", the incremental phase delay "+STR.PHIFONT+"\u03b4"+STR.ENDPHIFONT,
   "and the spacing "+STR.ITAL+"d"+STR.ENDITAL+" (in wavelengths "+STR.PHIFONT+"\u03bb"+STR.ENDPHIFONT
      +") with a slider, its < > buttons or by typing;",
   STR.PHIFONT+"\u03b4"+STR.ENDPHIFONT+" is given in deg or rad. Type the maximum dipole current I"
      +STR.SUB+"0"+STR.ENDSUB+" in amperes,",
   "then press "+STR.BLUE+"Update"+STR.ENDBLUE+" to compute the new patterns and the directivity.",
   "The upper plot is the "+STR.PHIFONT+"\u03b8"+STR.ENDPHIFONT+"-plane pattern, cut at the angle "
      +STR.PHIFONT+"\u03c6"+STR.ENDPHIFONT+" chosen by the slider under it;",
   "the lower plot is the "+STR.PHIFONT+"\u03c6"+STR.ENDPHIFONT+"-plane pattern, at "
      +STR.PHIFONT+"\u03b8"+STR.ENDPHIFONT+" = 90\u00ba.",
   "Plot: "+STR.BLUE+"E-H Fields"+STR.ENDBLUE+" shows the normalised field pattern, "+STR.BLUE+"Power"+STR.ENDBLUE
      +" the normalised power pattern.",
   "Click the array drawing to switch between the coordinate system and the detail view.",
   };

public Instructions() {
   // With no layout manager, the setBounds call below places the button; a layout manager would
   // otherwise move and resize it.
   setLayout(null);
   setBackground(bgcolor);
   bupdate=new Button("Close");
   bupdate.setBackground(Color.white);
   add(bupdate);
   bupdate.setBounds(500,270,80,25);
   }

public void paint(Graphics g) {
   g.setColor(Color.red.darker());
   g.setFont(new Font("SansSerif",Font.BOLD,14));
   g.drawString("Instructions",20,30);
   g.setColor(Color.black);
   g.setFont(new Font("SansSerif",Font.PLAIN,12));
   for (int i=0; i<lines.length; i++) {
      // Rows are spaced 25 px apart, so the eight rows have baselines from 65 to 240 (65+25*7).
      // That stays above the button, which starts at y=270.
      STR.displayString(lines[i],g,20,65+25*i);
      }
   }
}
