/*
 * Lets the user set the dipole array's parameters and writes them into the shared Antenna object
 * `ant`. Four sliders with step buttons cover dipole length, number of dipoles, incremental phase
 * and spacing. Five text fields show the values, and the deg/rad radio pair picks the phase unit.
 * Moving a slider or pressing a step button maps slider positions to physical values, shows them
 * in the fields, and then copies the fields, clamped, into `ant`. The Update button goes the other
 * way: it parses the fields into `ant`, moves the sliders to match, and asks `ant` to recompute
 * and redraw its plots.
 */
import java.awt.Button;
import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Panel;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.Scrollbar;
import java.awt.TextField;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * A single instance listens to every control, so each handler tells events apart by comparing
 * `evt.getSource()` with its own fields.
 */
public class SlidePanel extends Panel implements ItemListener, ActionListener, AdjustmentListener {

    /**
     * Shared model that receives every value set here and owns the redraw targets used by the
     * Update button.
     */
    Antenna ant;
    Scrollbar slider1, slider2, slider3, slider4;
    TextField text1, text2, text3, text4, text5, text6;
    Checkbox c1, c2;
    CheckboxGroup cgrid1;
    private static final Color bgcolor = new Color(236, 236, 221);
    Button button1;
    public Button b2a;
    public Button b2b;
    public Button b3a;
    public Button b3b;
    public Button b4a;
    public Button b4b;
    public Button b5a;
    public Button b5b;
    /**
     * Refreshed from getBounds on every paint, so fills and borders follow the panel's current
     * size.
     */
    Rectangle r;
    /**
     * An AWT Scrollbar's highest reachable value is maximum minus visible amount, so with visible
     * amount 1 slider1 spans 0..3000, matching the divisor 3000 used when converting it to a
     * length.
     */
    final int ScrollMin = 0;
    final int ScrollMax = 3001;
    /**
     * Phase slider spans 0..360, and position 180 means zero phase.
     */
    final int ScrollFaseMax = 361;
    final int ScrollFaseMin = 0;
    /**
     * Spacing slider spans 0..1000, matching the divisor 1000 in the spacing conversion.
     */
    final int ScrollMax2 = 1001;
    /**
     * Dipole-count slider spans 1..50, so a slider can never set a count of zero.
     */
    final int ScrollDipoleMin = 1;
    final int ScrollDipoleMax = 51;
    /**
     * Phase in radians last computed by itemStateChanged, used there only to rewrite text3 in the
     * newly chosen unit.
     */
    double fase = 0.0;

    SlidePanel(Antenna ant) {

        this.ant = ant;

        setBackground(Color.white);

        cgrid1 = new CheckboxGroup();
        c1 = new Checkbox("deg", cgrid1, true);
        c2 = new Checkbox("rad", cgrid1, false);

        // With no layout manager, every component's position comes from the absolute setBounds
        // calls below.
        setLayout(null);

        setBackground(bgcolor);

        c1.addItemListener(this);
        c2.addItemListener(this);

        add(c1);
        add(c2);

        c1.setBounds(165, 94, 55, 17);
        c2.setBounds(220, 94, 55, 17);

        c1.setBackground(bgcolor);
        c2.setBackground(bgcolor);

        text1 = new TextField("0.5", 8);
        text2 = new TextField("5", 8);
        text3 = new TextField("0", 8);
        text4 = new TextField("0.5", 8);
        text5 = new TextField("1.0", 8);
        text6 = new TextField("1.0", 8);

        b2a = new Button("<");

        b2a.setBackground(bgcolor);

        b2b = new Button(">");
        b2b.setBackground(bgcolor);

        b3a = new Button("<");
        b3a.setBackground(bgcolor);

        b3b = new Button(">");
        b3b.setBackground(bgcolor);

        b4a = new Button("<");
        b4a.setBackground(bgcolor);

        b4b = new Button(">");

        b4b.setBackground(bgcolor);

        b5a = new Button("<");

        b5a.setBackground(bgcolor);

        b5b = new Button(">");

        b5b.setBackground(bgcolor);

        // The arrow buttons are added before the sliders they overlap, so they sit above them in
        // AWT z-order and stay clickable at both slider ends.
        add(b2a);
        add(b2b);

        add(b3a);
        add(b3b);

        add(b4a);
        add(b4b);

        add(b5a);
        add(b5b);




        // Starts slider1 at 500, one sixth of its 0..3000 range.
        slider1 = new Scrollbar(Scrollbar.HORIZONTAL, 500, 1, ScrollMin, ScrollMax);

        // Initial value 5 matches the "5" in text2.
        slider2 = new Scrollbar(Scrollbar.HORIZONTAL, 5, 1, ScrollDipoleMin, ScrollDipoleMax);

        // Initial value 180 is zero phase, matching the "0" in text3.
        slider3 = new Scrollbar(Scrollbar.HORIZONTAL, 180, 1, ScrollFaseMin, ScrollFaseMax);

        // Starts slider4 at 500 of 1000, so spacing begins at half of `ant.distanciamax`.
        slider4 = new Scrollbar(Scrollbar.HORIZONTAL, 500, 1, ScrollMin, ScrollMax2);

        slider1.setBackground(new Color(255, 255, 235));
        slider2.setBackground(new Color(255, 255, 235));
        slider3.setBackground(new Color(255, 255, 235));
        slider4.setBackground(new Color(255, 255, 235));
        button1 = new Button("Update");

        // These fields are added before their black frame panels so they are drawn on top of the
        // frames.
        add(text1);
        add(text2);
        add(text3);
        add(text4);
        add(text5);

        slider1.addAdjustmentListener(this);
        slider2.addAdjustmentListener(this);
        slider3.addAdjustmentListener(this);
        slider4.addAdjustmentListener(this);


        b2a.addActionListener(this);
        b2b.addActionListener(this);

        b3a.addActionListener(this);
        b3b.addActionListener(this);

        b4a.addActionListener(this);
        b4b.addActionListener(this);


        b5a.addActionListener(this);
        b5b.addActionListener(this);

        add(slider1);
        add(slider2);
        add(slider3);
        add(slider4);
        button1.addActionListener(this);
        button1.setBackground(Color.white);


        text1.setBounds(220, 35, 60, 20);
        // The frame is one pixel larger than text1 on every side and added later, so it lies
        // behind the field and shows as a one-pixel black border; the other t panels, pslider
        // panels and pb repeat this.
        Panel t1 = new Panel();
        t1.setBackground(Color.black);
        add(t1);
        t1.setBounds(219, 34, 62, 22);


        text2.setBounds(220, 70, 60, 20);
        Panel t2 = new Panel();
        t2.setBackground(Color.black);
        add(t2);
        t2.setBounds(219, 69, 62, 22);


        text3.setBounds(220, 115, 60, 20);
        Panel t3 = new Panel();
        t3.setBackground(Color.black);
        add(t3);
        t3.setBounds(219, 114, 62, 22);


        text4.setBounds(220, 150, 60, 20);
        Panel t4 = new Panel();
        t4.setBackground(Color.black);
        add(t4);
        t4.setBounds(219, 149, 62, 22);


        text5.setBounds(18, 190, 80, 20);
        Panel t5 = new Panel();
        t5.setBackground(Color.black);
        add(t5);
        t5.setBounds(17, 189, 82, 22);

        // Each slider is 185 px wide, and its two 14 px step buttons cover its left and right
        // ends.
        slider1.setBounds(23, 36, 185, 15);
        b2a.setBounds(23, 36, 14, 15);
        b2b.setBounds(194, 36, 14, 15);

        slider2.setBounds(23, 71, 185, 15);
        b5a.setBounds(23, 71, 14, 15);
        b5b.setBounds(194, 71, 14, 15);

        slider3.setBounds(23, 116, 185, 15);
        b3a.setBounds(23, 116, 14, 15);
        b3b.setBounds(194, 116, 14, 15);

        slider4.setBounds(23, 151, 185, 15);
        b4a.setBounds(23, 151, 14, 15);
        b4b.setBounds(194, 151, 14, 15);

        // black frames behind the sliders
        Panel pslider1 = new Panel();
        pslider1.setBackground(Color.black);
        add(pslider1);
        pslider1.setBounds(22, 35, 187, 17);


        Panel pslider2 = new Panel();
        pslider2.setBackground(Color.black);
        add(pslider2);
        pslider2.setBounds(22, 70, 187, 17);

        Panel pslider3 = new Panel();
        pslider3.setBackground(Color.black);
        add(pslider3);
        pslider3.setBounds(22, 115, 187, 17);

        Panel pslider4 = new Panel();
        pslider4.setBackground(Color.black);
        add(pslider4);
        pslider4.setBounds(22, 150, 187, 17);

        button1.setBounds(195, 190, 90, 30);
        add(button1);

        Panel pb = new Panel();
        pb.setBackground(Color.black);
        add(pb);
        pb.setBounds(194, 189, 92, 32);

    }

    @Override
    public void paint(Graphics g) {
        // Labels are painted straight onto the panel while the controls are child components, so
        // label coordinates must be kept in step with the setBounds values in the constructor.
        r = getBounds();

        g.setColor(bgcolor);
        g.fillRect(0, 0, r.width - 1, r.height - 1);
        Graphics2D g2d = (Graphics2D) g;
        g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        Font f1 = new Font("SansSerif", Font.PLAIN, 11);
        g.setFont(f1);

        g.setColor(Color.blue);
        g.drawString("Dipole Length", 10, 30);
        g.drawString("Number of dipoles N", 10, 65);

        String t = "Incremental Phase Delay  ";

        // The phase label is drawn through MaestroG.AttachSymbol2 so the δ symbol follows the
        // text.
        MaestroG.AttachSymbol2(t, "\u03B4", g, 11, 13, 10, 110);
        g.drawString("Dipole Spacing d", 10, 145);
        g.drawString("Maximum Dipole Current", 10, 185);


        {
            g.setColor(Color.black);

            g.drawString("[ A ]", 105, 205);
        }

        Font f2 = new Font("Serif", Font.PLAIN, 14);
        g.setFont(f2);


        // The λ unit marks sit just right of the length field (text1) and the spacing field
        // (text4).
        g.drawString(" \u03bb ", 282, 50);
        g.drawString(" \u03bb ", 282, 165);








        // Sunken 3D border around the whole panel, drawn after the labels.
        g.draw3DRect(0, 0, r.width - 1, r.height - 1, false);
        g.setColor(Color.black);


        Font f=new Font("SansSerif",Font.BOLD,12);
        g.setFont(f);


    }

    /**
     * Recomputes every slider-driven value whenever any of the four sliders moves; it updates
     * `ant` and the fields but makes no redraw call, so the plots refresh only through the Update
     * button.
     */
    public void adjustmentValueChanged(AdjustmentEvent evt) {
        if (evt.getSource() == slider1 || evt.getSource() == slider2 || evt.getSource() == slider3 || evt.getSource() == slider4) {
            double fase = ant.fase;
            // Length is linear in slider1, e.g. position 500 gives dipolelengthMax * 500 / 3000,
            // one sixth of the maximum.
            double d = ant.dipolelengthMax * slider1.getValue() / 3000.0;
            double dipolelengthA;
            if (d > ant.dipolelengthMax) {
                dipolelengthA = ant.dipolelengthMax;
                slider1.setValue(3000);
            } else {
                dipolelengthA = ant.dipolelengthMax * slider1.getValue() / 3000.0;

            }
            // The count is taken from slider2 unchanged, so it stays within 1..50.
            ant.number_dipoles = slider2.getValue();

            // Spacing is linear in slider4, e.g. position 250 gives a quarter of
            // `ant.distanciamax`.
            double distancia = ant.distanciamax * slider4.getValue() / 1000.0;
            text4.setText(String.valueOf(MaestroA.rounder(distancia, 4)));

            // A zero length is replaced with a tiny positive value before display.
            if (dipolelengthA == 0.0) {
                dipolelengthA = 0.0000000001;
            }

            text1.setText(String.valueOf(MaestroA.rounder(dipolelengthA, 4)));
            text2.setText(String.valueOf(ant.number_dipoles));

            // In radians mode position 270 gives (270 - 180) * 2π / 360 ≈ 1.5708, and `ant.fase`
            // is read back from the four-decimal text, so the model holds exactly the value shown.
            if (c2.getState()) {
                fase = (slider3.getValue() - 180) * 2 * Math.PI / 360.0;
                {
                    text3.setText(String.valueOf(MaestroA.rounder(fase, 4)));
                    ant.fase = Double.valueOf(text3.getText()).doubleValue(); //rad
                }
            } else if (c1.getState()) {

                // In degrees mode the same position 270 shows 90.0, and `ant.fase` is the
                // displayed degrees converted back to radians, so `ant.fase` is always stored in
                // radians.
                fase = (2 * Math.PI * (slider3.getValue() - 180)) / 360.0;

                {
                    text3.setText(String.valueOf(MaestroA.rounder(fase * 180.0 / Math.PI, 2)));
                    ant.fase = Double.valueOf(text3.getText()).doubleValue() * Math.PI / 180.0; //rad
                }
            }

            // These fields are parsed as typed, so a non-numeric text5 (which no slider writes)
            // makes Double.valueOf throw NumberFormatException and stops the update.
            ant.dipolelengthA = (Double.valueOf(text1.getText())).doubleValue();
            ant.dipolecurrentA = (Double.valueOf(text5.getText())).doubleValue();
            ant.distancia = (Double.valueOf(text4.getText())).doubleValue();

            // Clamps the parsed length to 0..dipolelengthMax and rewrites text1 whenever it had to
            // clamp.
            if (ant.dipolelengthA < 0.0) {
                ant.dipolelengthA = 0.0;
                text1.setText(String.valueOf(ant.dipolelengthA));
            }

            if (ant.dipolelengthA > ant.dipolelengthMax) {
                ant.dipolelengthA = ant.dipolelengthMax;
                text1.setText(String.valueOf(ant.dipolelengthMax));
            }

            // Spacing gets the same clamp to 0..distanciamax, with text4 rewritten when it
            // changes.
            if (ant.distancia < 0.0) {
                ant.distancia = 0.0;

                text4.setText(String.valueOf(ant.distancia));
            }
            if (ant.distancia > ant.distanciamax) {
                ant.distancia = ant.distanciamax;

                text4.setText(String.valueOf(ant.distancia));
            }

            // Runs after the clamp to zero, so the model's length is never exactly zero.
            if (ant.dipolelengthA == 0.0) {
                ant.dipolelengthA = 0.0000000001;
            }


        }
    }

    /**
     * Only rewrites text3 in the newly chosen unit; `ant.fase` is unchanged until a slider, a step
     * button or Update runs again.
     */
    public void itemStateChanged(ItemEvent evt) {
        // slider position converted to a phase in rad, centered on 180
        fase = (2 * Math.PI * slider3.getValue()) / 360.0 - Math.PI;

        if (evt.getSource() == c2) {
            text3.setText(String.valueOf(MaestroA.rounder(fase, 4)));
        } else if (evt.getSource() == c1) {

            text3.setText(String.valueOf(MaestroA.rounder(fase * 180.0 / Math.PI, 2)));

        }
    }

    /**
     * Handles the eight step buttons and the Update button; the two branches are separate ifs, but
     * no source can match both.
     */
    public void actionPerformed(ActionEvent evt) {


        if (evt.getSource() == b2a || evt.getSource() == b2b || evt.getSource() == b3a || evt.getSource() == b3b
                || evt.getSource() == b4a || evt.getSource() == b4b || evt.getSource() == b5a || evt.getSource() == b5b) {
            // Each button moves its slider by one unit; AWT Scrollbar.setValue pins out-of-range
            // values to the slider's range, so stepping past an end has no effect.
            if (evt.getSource() == b2a) {
                slider1.setValue(slider1.getValue() - 1);
            } else if (evt.getSource() == b2b) {
                slider1.setValue(slider1.getValue() + 1);
            } else if (evt.getSource() == b5a) {
                slider2.setValue(slider2.getValue() - 1);
            } else if (evt.getSource() == b5b) {
                slider2.setValue(slider2.getValue() + 1);
            } else if (evt.getSource() == b3a) {
                slider3.setValue(slider3.getValue() - 1);
            } else if (evt.getSource() == b3b) {
                slider3.setValue(slider3.getValue() + 1);
            } else if (evt.getSource() == b4a) {
                slider4.setValue(slider4.getValue() - 1);
            } else if (evt.getSource() == b4b) {
                slider4.setValue(slider4.getValue() + 1);
            }




            // A programmatic setValue raises no AdjustmentEvent, so the slider-to-model mapping
            // from adjustmentValueChanged is repeated here to carry the stepped position into the
            // fields and `ant`.
            double fase = ant.fase;
            double d = ant.dipolelengthMax * slider1.getValue() / 3000.0;
            double dipolelengthA;
            if (d > ant.dipolelengthMax) {
                dipolelengthA = ant.dipolelengthMax;
                slider1.setValue(3000);
            } else {
                dipolelengthA = ant.dipolelengthMax * slider1.getValue() / 3000.0;

            }
            ant.number_dipoles = slider2.getValue();

            double distancia = ant.distanciamax * slider4.getValue() / 1000.0;
            text4.setText(String.valueOf(MaestroA.rounder(distancia, 4)));

            if (dipolelengthA == 0.0) {
                dipolelengthA = 0.0000000001;
            }

            text1.setText(String.valueOf(MaestroA.rounder(dipolelengthA, 4)));
            text2.setText(String.valueOf(ant.number_dipoles));

            if (c2.getState()) {
                fase = (slider3.getValue() - 180) * 2 * Math.PI / 360.0;
                {
                    text3.setText(String.valueOf(MaestroA.rounder(fase, 4)));
                    ant.fase = Double.valueOf(text3.getText()).doubleValue(); //rad
                }
            } else if (c1.getState()) {

                fase = (2 * Math.PI * (slider3.getValue() - 180)) / 360.0;

                {
                    text3.setText(String.valueOf(MaestroA.rounder(fase * 180.0 / Math.PI, 2)));
                    ant.fase = Double.valueOf(text3.getText()).doubleValue() * Math.PI / 180.0; //rad
                }
            }

            ant.dipolelengthA = (Double.valueOf(text1.getText())).doubleValue();
            ant.dipolecurrentA = (Double.valueOf(text5.getText())).doubleValue();
            ant.distancia = (Double.valueOf(text4.getText())).doubleValue();

            if (ant.dipolelengthA < 0.0) {
                ant.dipolelengthA = 0.0;
                text1.setText(String.valueOf(ant.dipolelengthA));
            }

            if (ant.dipolelengthA > ant.dipolelengthMax) {
                ant.dipolelengthA = ant.dipolelengthMax;
                text1.setText(String.valueOf(ant.dipolelengthMax));
            }

            if (ant.distancia < 0.0) {
                ant.distancia = 0.0;

                text4.setText(String.valueOf(ant.distancia));
            }
            if (ant.distancia > ant.distanciamax) {
                ant.distancia = ant.distanciamax;

                text4.setText(String.valueOf(ant.distancia));
            }

            if (ant.dipolelengthA == 0.0) {
                ant.dipolelengthA = 0.0000000001;
            }


        }






        // Update reads the typed fields into `ant`, moves the sliders to match, and triggers
        // recomputation and every redraw.
        if (evt.getSource() == button1) {


            ant.dipolelengthA = (Double.valueOf(text1.getText())).doubleValue();
            ant.dipolecurrentA = (Double.valueOf(text5.getText())).doubleValue();
            // The count text is truncated to an int, so "3.7" gives 3, and anything below 1, such
            // as "0" or "-2", becomes 1; text2 is then rewritten with the result.
            if ((int) ((Double.valueOf(text2.getText())).doubleValue()) < 1) {
                ant.number_dipoles = 1;
            } else {
                ant.number_dipoles = (int) ((Double.valueOf(text2.getText())).doubleValue());
            }
            text2.setText("" + ant.number_dipoles);

            // The phase unit follows the radio state: text3 is taken as radians when "rad" is
            // selected and as degrees otherwise, and is always stored in radians.
            if (c2.getState()) {
                ant.fase = (Double.valueOf(text3.getText())).doubleValue();
            } else {
                ant.fase = (Double.valueOf(text3.getText())).doubleValue() * Math.PI / 180.0;
            }


            ant.distancia = (Double.valueOf(text4.getText())).doubleValue();

            // Rectification of the input
            if (ant.dipolelengthA < 0.0) {
                ant.dipolelengthA = 0.0;
                text1.setText(String.valueOf(ant.dipolelengthA));
            }


            if (ant.dipolelengthA > ant.dipolelengthMax) {
                ant.dipolelengthA = ant.dipolelengthMax;
                text1.setText(String.valueOf(ant.dipolelengthMax));
            }


            if (ant.distancia < 0.0) {
                ant.distancia = 0.0;

                text4.setText(String.valueOf(ant.distancia));
            }


            if (ant.distancia > ant.distanciamax) {
                ant.distancia = ant.distanciamax;

                text4.setText(String.valueOf(ant.distancia));
            }


            // Inverse of the slider mapping, truncated toward zero, e.g. a length of one sixth of
            // the maximum gives (int) 500.16 = 500.
            slider1.setValue((int) ((ant.dipolelengthA * ScrollMax) / ant.dipolelengthMax));
            slider2.setValue(ant.number_dipoles);
            // Radians map back to a position centered on 180, e.g. π/2 gives (int) 90.25 + 180 =
            // 270, and -π/2 gives -90 + 180 = 90.
            slider3.setValue(((int) ((ant.fase * ScrollFaseMax * 0.5) / Math.PI)) + 180);// phase in degrees, offset by 180
            // e.g. half of `ant.distanciamax` gives (int) 500.5 = 500.
            slider4.setValue((int) ((ScrollMax2 * ant.distancia) / ant.distanciamax));

            // After the sliders are set, dcan is redrawn and then `ant` runs setThetaPlaneMaxima
            // and UpdateRadiation before rcan1, rcan2 and outpanel repaint.
            ant.dcan.redraw();

            ant.setThetaPlaneMaxima();

            ant.UpdateRadiation();

            ant.rcan1.redraw();
            ant.rcan2.redraw();
            ant.outpanel.repaint();

            // Rectification 2
            if (ant.dipolelengthA == 0.0) {
                ant.dipolelengthA = 0.0000000001;
            }


        }


    }
}
