/*
 * Lays out two label-plus-Choice pairs in a flow panel, built from two string arrays. Each array's
 * first element becomes the label and the remaining elements become the items. c1 and c2 are
 * public so that other code can read selections or attach listeners. paint draws a 2-pixel bevel
 * around the panel.
 */
import java.awt.Choice;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Label;
import java.awt.Panel;

// ****************************************************************************
// Panel holding two labelled choice lists
// ****************************************************************************
public class ChoicePanel extends Panel {
public Choice      c1, c2;

private Label      lab1, lab2;

private static final Color bgcolor=new Color(216,216,191); // background color
private static final Color tinta=new Color(236,236,221); // Choice background color




// ****************************************************************************
// Panel constructor. The first entry of each array is the label, the rest
// are the choice items.
// ****************************************************************************
public  ChoicePanel(String choices1[], String choices2[]) {
   setLayout(new FlowLayout());
   setBackground(bgcolor);
   Font labelfont=new Font("SansSerif",Font.BOLD,11);

   // choices1 must have at least one element; a one-element array yields an empty Choice.
   lab1=new Label(choices1[0],Label.RIGHT);
   lab1.setFont(labelfont);
   add(lab1);
   c1=new Choice();
   // Starting at index 1 skips the label entry.
   for (int i=1; i<choices1.length; i++) {
       c1.addItem(choices1[i]);
	   }
   add(c1);
   c1.setFont(new Font("SansSerif",Font.PLAIN,11));
   c1.setBackground(tinta);
   c1.setForeground(Color.black);

   lab2=new Label(choices2[0],Label.RIGHT);
   lab2.setFont(labelfont);
   add(lab2);
   c2=new Choice();
   for (int i=1; i<choices2.length; i++) {
       c2.addItem(choices2[i]);
	   }
   add(c2);
   c2.setFont(new Font("SansSerif",Font.PLAIN,11));
   c2.setBackground(tinta);
   c2.setForeground(Color.black);

   }

// ****************************************************************************
// The graphics of the panel is painted here: the border is drawn
// ****************************************************************************
public void paint(Graphics g) {
    // Darker bottom and right strips and brighter top and left strips give a raised look. For
    // example, with height 30 the dark bottom strip covers rows 28 and 29.
    g.clearRect(0,0,getSize().width,getSize().height);
    g.setColor(bgcolor.darker());
    g.fillRect(0,getSize().height-2,getSize().width,2);
    g.fillRect(getSize().width-2,0,2,getSize().height);
    g.setColor(bgcolor.brighter());
    g.fillRect(0,0,2,getSize().height-1);
    g.fillRect(0,0,getSize().width-2,2);
    }

}
