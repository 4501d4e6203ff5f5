/*
 * Builds a control strip whose radio pair picks the plot type and whose Instructions button opens
 * help windows. The panel listens to its own widgets: a radio change repaints the antenna's
 * canvases rcan1 and rcan2 with a mode code, and the button shows three of the antenna's windows
 * through the Antenna passed in.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Label;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

// setup the input/output controls of the applet RadarExample
//
class RadarControls extends Panel implements ActionListener,
	ItemListener {

    Antenna ant;
    OutPanel outputpanel;
    SlidePanel slidepanel;
    Checkbox c1,c3,c2,c4;
    Button b1;
    Label lab1;
    private static final Color bgcolor = new Color(236,236,221);
    CheckboxGroup cgrid1, cgrid2;

    public RadarControls(Antenna ant) {
	this.ant = ant;
	// Layout is null, so each child appears only where its setBounds pixel rectangle puts it.
	setLayout(null);
	setBackground(bgcolor);
	setFont(new Font("SansSerif",Font.BOLD,12));
	// create the radio buttons for plot type
	lab1 = new Label("Plot:");
	setFont(new Font("SansSerif",Font.PLAIN,12));
	cgrid1 = new CheckboxGroup();
	cgrid2 = new CheckboxGroup();
	// c1 and c3 share cgrid1, so selecting one clears the other; E-H Fields starts selected.
	c1 = new Checkbox("E-H Fields",cgrid1,true);
	c3 = new Checkbox("Power",cgrid1,false);
	c1.addItemListener(this);
	c3.addItemListener(this);
	add(c1);
	add(c3);
	add(lab1);
	lab1.setBounds(5,7,40,15);
	lab1.setForeground(Color.blue);
	c1.setBounds(35,6,92,20);
	c3.setBounds(125,6,75,20);
	c1.setBackground(bgcolor);
	c3.setBackground(bgcolor);
	b1 = new Button("Instructions");
	b1.setBounds(205,6,85,20);
	b1.setBackground(Color.white);
	add(b1);
	Panel bb = new Panel();
	bb.setBackground(Color.black);
	add(bb);
	// bb is one pixel larger than b1 on every side and added after it, so it sits behind the
	// button and shows as a thin black frame.
	bb.setBounds(204,5,87,22);
	b1.addActionListener(this);
	
    }


    // changed item in checkbox
//
    public void itemStateChanged(ItemEvent evt) {// handle choices
	// Both canvases get the same code: 1 for E-H fields, 3 for power.
	if(evt.getSource() == c1) {// E-H fields
		ant.rcan1.repaint(1);
		ant.rcan2.repaint(1);
	}
	else if(evt.getSource() == c3) {// power
	  		ant.rcan1.repaint(3);
			ant.rcan2.repaint(3);
	}
    }


    // action performed on buttons
//
    public void actionPerformed(ActionEvent evt) {
    	if(evt.getSource() == b1) {
    		ant.instructions.setVisible(true);
    		ant.instrFrame.setVisible(true);
    		ant.cyanFrame.setVisible(true);
    	}
    	
       }





}
