import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Panel;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

// ****************************************************************************
// The panel holding two button, one to switch to controls view and one to
// switch to output view
// ****************************************************************************
class ControlPanel extends Panel implements ItemListener {
Antenna        ant;                                 // Pointer to the parent
SlidePanel     slidepanel;                          // Parents > slidepanel
OutPanel       outputpanel;                         // Parents > outputpanel
public Checkbox      c1,c2;
CheckboxGroup  cgrid1;

// ****************************************************************************
// Constructor of a panel holding two control buttons
// ****************************************************************************
public ControlPanel(Antenna myant) {
   ant=myant;
   setLayout(null);
   cgrid1= new CheckboxGroup();
   c1=new Checkbox("Select Inputs",cgrid1,true);
   c2=new Checkbox("Display Outputs",cgrid1,false);
   c1.addItemListener(this);
   c2.addItemListener(this);
   add(c1);
   add(c2);
   c1.setBounds(10,5,100,15);
   c2.setBounds(120,5,100,15);
   }

// ****************************************************************************
// Listener for Select input and Display outputs buttons
// ****************************************************************************
public void itemStateChanged(ItemEvent evt) {
   if (evt.getSource()==c1) {
     slidepanel.setVisible(true);
     outputpanel.setVisible(false);
     slidepanel.repaint();
     }
   else
   if (evt.getSource()==c2) {
     slidepanel.setVisible(false);
     outputpanel.setVisible(true);
     outputpanel.repaint();
     }
   }
}
