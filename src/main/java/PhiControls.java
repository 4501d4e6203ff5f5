/*
 * Holds a horizontal scrollbar with a step button at each end that sets phi, in whole degrees from
 * 0 to 360. Each drag or button press copies the scrollbar value into phi. It then asks the
 * Antenna to recompute its radiation and repaints both of its RadarCanvas views. Those views read
 * the new angle back through ant.phicontrol, so phi must be set before they redraw.
 */
import java.awt.Button;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

class PhiControls 
    extends Panel 
    implements AdjustmentListener, ActionListener
{

    Antenna ant;

    Scrollbar    slider1;
    final int    ScrollMin = 0;
    final int    ScrollMax = 361;

    public double phi;

    Button    button1;

    public Button    bpa, bpb;

    public PhiControls(Antenna ant_) {
	ant = ant_;
	setBackground(Color.white);
	// With a null layout, each child shows only through the explicit setBounds call that follows
	// it.
	setLayout(null);

	bpa = new Button("<");
	bpb = new Button(">");
	slider1 = new Scrollbar(Scrollbar.HORIZONTAL, 0, 1,ScrollMin,ScrollMax);
	slider1.addAdjustmentListener(this);
	bpa.addActionListener(this);
	bpb.addActionListener(this);
	add(bpa);
	add(bpb);
	add(slider1);
	bpa.setBounds(1,1,14,15);
	bpb.setBounds(285,1,14,15);
	slider1.setBounds(1,1,298,15);
	
	slider1.setBackground(new Color(255, 255, 235));
	// Added last, so AWT paints this panel beneath the earlier children. At 300x17 behind the
	// 298x15 slider placed at (1,1), it shows as a one-pixel black frame.
	Panel pslider1 = new Panel();
	pslider1.setBackground(Color.black);
	add(pslider1);
	pslider1.setBounds(0,0,300,17);


	phi = 0.0;
    }

    public void paint(Graphics g) {
    }

    public void jrupdate() {
	Graphics g = getGraphics();
	
	if (slider1.getValue() > 360) {
	    slider1.setValue(360);
	}

	g.dispose();
	
    }

    public void adjustmentValueChanged(AdjustmentEvent evt) {
	
	if (slider1.getValue() > 360) {
	    phi = 360;
	} else {
	    phi = slider1.getValue();
	}
	
	jrupdate();
	ant.UpdateRadiation();
	ant.rcan1.redraw();
	ant.rcan2.redraw();
	return;
    }

    public void actionPerformed(ActionEvent evt) {
	if (evt.getSource() == bpa) {
	    // Scrollbar.setValue clamps to the minimum, so pressing at 0 leaves the value, and phi, at
	    // 0.
	    slider1.setValue(slider1.getValue()-1);
	    
	    if (slider1.getValue() > 360) {
		phi = 360;
	    } else {
		phi = slider1.getValue();
	    }
	    
	    jrupdate();
	    ant.UpdateRadiation();
	    ant.rcan1.redraw();
	    ant.rcan2.redraw();
	}

	else if (evt.getSource() == bpb) {
	    slider1.setValue(slider1.getValue()+1);

	    if (slider1.getValue() > 360) {
		phi = 360;
	    } else {
		phi = slider1.getValue();
	    }
	    
	    jrupdate();
	    ant.UpdateRadiation();
	    ant.rcan1.redraw();
	    ant.rcan2.redraw();
	}
    }

}

// Local Variables:
// tab-always-indent: nil
// End:
