/*
 * Builds a fixed-size AWT window with absolutely placed components and computes the far-field
 * pattern of a uniform linear array of identical dipoles. The constructor sets default length,
 * current, spacing, phase and distance. It then calls setThetaPlaneMaxima to find the field maxima
 * and total radiated power over the sphere, and then UpdateRadiation. UpdateRadiation fills
 * normalized 361-sample pattern arrays for one elevation cut and for the theta = 90° azimuth cut.
 * That order is required because UpdateRadiation divides by the maxima. Both field methods
 * multiply a single-dipole pattern by an array factor and write the shared scalingA field as a
 * side effect.
 */
import java.awt.Color;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Panel;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.Calendar;
import java.util.GregorianCalendar;

// ****************************************************************************
// General module class: set up the frame and compute the array radiation
// ****************************************************************************
public class Antenna extends Frame implements ActionListener, WindowListener {

Instructions      instructions;     // Instructions panel
Panel	   instrFrame;
Panel 	   cyanFrame;
DrawCanvas        dcan;             // Drawing area
RadarCanvas	  rcan1,rcan2;      // Radar Canvas
SlidePanel        slidepanel;       // Slider panel
RadarControls	  rcons;	    // Radar control Panel
PhiControls	  phicontrol;	    // Slider to control Phi plane of visualization of the antenna pattern
OutPanel          outputpanel;      // Output panel
OutPanel          outpanel;
TitlePanel        titlepanel;
private final Color bcolor=new Color(179,230,255);


// Global and dipole variables
public double dipolelengthA;
/**
 * Dipole length ceiling of 3.0, in the same units as dipolelengthA.
 */
public final double dipolelengthMax=3.0;
public double dipolecurrentA;
public double scalingA=1;
/**
 * Five dipoles by default, with 50 as the stated upper bound.
 */
public int number_dipoles=5, number_dipoles_max=50;
/**
 * The Plane*Max values and TotalP are set by setThetaPlaneMaxima. distancia is the element spacing
 * that is multiplied by 2π in the array phase, fase is the progressive phase in radians, and R is
 * the observation distance used in the field formula.
 */
public double    TotalP, PlaneEMax, PlaneHMax, PlanePMax, SpaceImp, distancia, distanciamax, fase, R;
public Complex   efield[], hfield[];
/**
 * Samples of the elevation cut in the chosen phi plane, one per degree from 0 to 360 inclusive,
 * after normalization in UpdateRadiation.
 */
public double    efield_mag[], hfield_mag[], power[];
public Complex   eefield[], hhfield[];
/**
 * Samples of the azimuth cut at theta = 90°, one per degree, normalized the same way as the
 * single-letter arrays.
 */
public double    eefield_mag[], hhfield_mag[], ppower[];
public double    radiation_powerA;
public double    directivityA;
public double    radiation_resistanceA;
public double    directivityAB;
// Positions of items on the window
final int DrawCanvasHPos=10;        // Drawing area horizontal position
final int DrawCanvasVPos=55;        // Drawing area vertical position
final int DrawCanvasWidth=260;      // Drawing area width
final int DrawCanvasHeight=210;     // Drawing area height
final int RadarCanvasHPos1=275;        // Canvas area horizontal position
final int RadarCanvasVPos1=10;        // Canvas area vertical position
final int RadarCanvasWidth1=255;      // Canvas area width
final int RadarCanvasHeight1=255;     // Canvas area height
final int RadarCanvasHPos2=275;        // Canvas area horizontal position
final int RadarCanvasVPos2=270;        // Canvas area vertical position
final int RadarCanvasWidth2=255;      // Canvas area width
final int RadarCanvasHeight2=255;     // Canvas area height
final int PhiControlsHPos=275;       // Phi plane slider horizontal position
final int PhiControlsVPos=261;       // Phi plane slide vertical position
final int PhiControlsWidth=255;
final int PhiControlsHeight=12;
final int SlidePanelHPos=10;        // Slider panel horizontal position
final int SlidePanelVPos=330;        // Slider panel vertical position
final int SlidePanelWidth=260;      // Slider panel width
final int SlidePanelHeight=195;     // Slider panel height
final int OutPanelHPos=10;        // Outputs horizontal position
final int OutPanelVPos=270;        // Outputs vertical position
final int OutPanelWidth=260;      // Outputs width
final int OutPanelHeight=33;     // Outputs height
final int RadarControlsHPos=11;       // Radar controls horizontal position
final int RadarControlsVPos=307;       // Radar controls vertical position
final int RadarControlsWidth=258;
final int RadarControlsHeight=19; // Radar controls height
final int ButtonPanelHPos=275;      // Button panel horizontal position
final int ButtonPanelVPos=5;        // Button panel vertical position
final int ButtonPanelWidth=100;     // Button panel width
final int ButtonPanelHeight=30;     // Button panel height
final int TitlePanelHPos=10;        // Title panel horizontal position
final int TitlePanelVPos=10;        // Title panel vertical position
final int TitlePanelWidth=260;      // Title panel width
final int TitlePanelHeight=40;      // Title panel height
/**
 * The complex constant one.
 */
public final  Complex uno = new Complex (1.0,0.0);
public boolean LicenseExpired;
public int this_month, today_week, this_year, this_hour, this_minute,today_month,today_year,this_zone,saving_time;
    /**
     * Captures the time at construction, and the constructor copies its fields into the int
     * members above.
     */
    GregorianCalendar Greg = new GregorianCalendar ();	 // Create object of type GregorianCalendar

// ****************************************************************************
// Set up the frame
// ****************************************************************************
public static void main(String[] args) {
   Antenna f = new Antenna();
   int xmove=20;
   int ymove=41;
   // Frame size is 644 by 678, the 624 by 637 content plus room for the window decorations.
   f.setSize(624+xmove,  637+ymove);
   f.setVisible(true);
   f.setLayout(null);	// Needed to remove the layout to get the frame point right
}

public Antenna() {
   setLayout(null); // This is needed to remove LayoutManager management on the frame



   // The OS name is lowercased before the prefix checks, so "Mac OS X" and "Windows 10" both
   // match. The flags go to TheFonts for font choices.
   String lcOSName = System.getProperty("os.name").toLowerCase();
   boolean MAC_OS_X = lcOSName.startsWith("mac os x");
   boolean PC_OS= lcOSName.startsWith("windows");
   TheFonts.setMAC_OS_X(MAC_OS_X);
   TheFonts.setPC_OS(PC_OS);

   // These offsets shift every component inside the frame. They are separate from the ones in
   // main, which only enlarge the frame.
   int xmove=10;
   int ymove=34;
   this_month=Greg.get(Calendar.MONTH);
   today_week=Greg.get(Calendar.DAY_OF_WEEK);
   this_year=Greg.get(Calendar.YEAR);
   this_hour=Greg.get(Calendar.HOUR_OF_DAY);
   this_minute=Greg.get(Calendar.MINUTE);
   today_month=Greg.get(Calendar.DAY_OF_MONTH);
   today_year=Greg.get(Calendar.DAY_OF_YEAR);
   this_zone=Greg.get(Calendar.ZONE_OFFSET);
   saving_time=Greg.get(Calendar.DST_OFFSET);

   // 361 slots hold indices 0 to 360, so both ends of a full turn in one-degree steps are stored.
   efield  		= new Complex[361];
   hfield  		= new Complex[361];
   efield_mag  	= new double[361];
   hfield_mag  	= new double[361];
   power  		= new double[361];
   eefield  	= new Complex[361];
   hhfield  	= new Complex[361];
   eefield_mag  = new double[361];
   hhfield_mag  = new double[361];
   ppower  		= new double[361];

   dipolelengthA 		= 0.5;
   dipolecurrentA 		= 1;
   distancia   			= 0.5;
   fase   				= 0;
   distanciamax			= 1;
   R 					= 100;
   // 120π ohms, the free-space wave impedance, used to convert H to E and to power.
   SpaceImp     		= 376.99111843077515;

   // phicontrol must exist before UpdateRadiation runs below, because that method reads
   // phicontrol.phi.
   phicontrol  = new PhiControls(this);
   phicontrol.setBounds(PhiControlsHPos+40+xmove, PhiControlsVPos+48+ymove,PhiControlsWidth+45,PhiControlsHeight+5);
   dcan        = new DrawCanvas(this);
   dcan.setBounds(DrawCanvasHPos+1+xmove, DrawCanvasVPos+1+ymove, DrawCanvasWidth+38, DrawCanvasHeight+43);
   instructions = new Instructions();
   instructions.setBounds(DrawCanvasHPos+1+xmove,SlidePanelVPos-15+ymove,SlidePanelWidth+343,SlidePanelHeight+114);
   instrFrame  = new Panel();
   instrFrame.setBackground(Color.black);
   instrFrame.setBounds(SlidePanelHPos+xmove,SlidePanelVPos-16+ymove,SlidePanelWidth+345,SlidePanelHeight+116);
   cyanFrame  = new Panel();
   cyanFrame.setBackground(Color.cyan);
   cyanFrame.setBounds(SlidePanelHPos-2+xmove,SlidePanelVPos-20+ymove,SlidePanelWidth+349,5);
   // The maxima must be computed before UpdateRadiation, which divides by PlaneEMax, PlaneHMax and
   // PlanePMax.
   setThetaPlaneMaxima();
   UpdateRadiation();
   rcan1      = new RadarCanvas(this,true);
   rcan1.setBounds(RadarCanvasHPos1+41+xmove, RadarCanvasVPos1+1+ymove, RadarCanvasWidth1+43, RadarCanvasHeight1+43);
   Panel prc1 = new Panel();
   prc1.setBackground(Color.black);
   prc1.setBounds(RadarCanvasHPos1+40+xmove,RadarCanvasVPos1+ymove,RadarCanvasWidth1+45,RadarCanvasHeight1+45);
   rcan2      = new RadarCanvas(this,false);
   rcan2.setBounds(RadarCanvasHPos2+41+xmove, RadarCanvasVPos2+56+ymove, RadarCanvasWidth2+43, RadarCanvasHeight2+43);
   Panel prc2 = new Panel();
   prc2.setBackground(Color.black);
   prc2.setBounds(RadarCanvasHPos2+40+xmove,RadarCanvasVPos2+55+ymove,RadarCanvasWidth2+45,RadarCanvasHeight2+45);

   slidepanel = new SlidePanel(this);
   slidepanel.setBounds(SlidePanelHPos,SlidePanelVPos,SlidePanelWidth,SlidePanelHeight);
   // This second setBounds replaces the first, so only these bounds take effect.
   slidepanel.setBounds(SlidePanelHPos+xmove,SlidePanelVPos+66+ymove,SlidePanelWidth+40,SlidePanelHeight+34);
   rcons      = new RadarControls(this);
   rcons.setBounds(RadarControlsHPos+xmove, RadarControlsVPos+52+ymove, RadarControlsWidth+40,RadarControlsHeight+12);
   outpanel    = new OutPanel(this);
   outpanel.setBounds(OutPanelHPos+xmove, OutPanelVPos+45+ymove, OutPanelWidth+40, OutPanelHeight+5);
   outpanel.setVisible(true );
   titlepanel  = new TitlePanel ("Module 9.8","Uniform Dipole Array");
   titlepanel.setBounds(TitlePanelHPos+xmove,TitlePanelVPos+ymove,TitlePanelWidth+40,TitlePanelHeight);
   Panel pgraph = new Panel();
   pgraph.setBackground(Color.black);
   pgraph.setBounds(DrawCanvasHPos+xmove,DrawCanvasVPos+303+ymove,DrawCanvasWidth+40,DrawCanvasHeight-177);
   Panel pcanvas = new Panel();
   pcanvas.setBackground(Color.black);
   pcanvas.setBounds(DrawCanvasHPos+xmove,DrawCanvasVPos+ymove,DrawCanvasWidth+40,DrawCanvasHeight+45);

   Panel cyanBorder = new Panel();
   cyanBorder.setBackground(Color.cyan);
   // The cyan panel sits 3 pixels inside the 624 by 634 black one, leaving a 3-pixel black rim
   // around the window content.
   cyanBorder.setBounds(3+xmove,3+ymove,618,628);
   Panel blackBorder = new Panel();
   blackBorder.setBackground(Color.black);
   blackBorder.setBounds(xmove,ymove,624,634);

   // With a null layout, AWT puts components added earlier on top. The instructions panel
   // therefore covers the controls, and the border panels added last stay behind everything.
   add(instructions);
   add(instrFrame);
   add(cyanFrame);
   add(phicontrol);
   add(dcan);
   add(rcan1);add(prc1);
   add(rcan2);add(prc2);
   add(slidepanel);
   add(rcons);
   add(outpanel);
   add(titlepanel);
   add(pgraph);
   add(pcanvas);
   add(cyanBorder);
   add(blackBorder);

	     LicenseExpired=false;

   // Final parameters settings
   addWindowListener(this);
   // Clicking the button on the instructions panel reaches actionPerformed, which hides the
   // overlay.
   instructions.bupdate.addActionListener(this);

   }

// ****************************************************************************
// Paint the frame
// ****************************************************************************
public void paint(Graphics g) {
     g.setColor(Color.white);

   }

/**
 * Samples |H| on a one-degree grid of 361 phi by 181 theta values. It records the peak in
 * PlaneHMax and sums |H|² sinθ for the power integral. hfield_mag is only scratch storage here and
 * is refilled by UpdateRadiation.
 */
public void setThetaPlaneMaxima() {
double TotalPfactor=0,tmp1, theta, phi;
int i,j;

PlaneEMax=0;
PlaneHMax=0;
PlanePMax=0;
tmp1=Math.PI/180;
for (j=0; j<361; j++)
{
  phi=tmp1*j;
  for (i=0; i<181; i++)
  {
    theta=tmp1*i;
    hfield_mag[i]  =  getHfield_mag(theta,phi);
    TotalPfactor+=hfield_mag[i]*hfield_mag[i]*Math.sin(theta);
    if (PlaneHMax<hfield_mag[i]) PlaneHMax=hfield_mag[i];
  }
}
// If the pattern is zero everywhere, the maximum is set to 1 so that the later normalization does
// not divide by zero.
if (PlaneHMax==0) {PlaneHMax=1;}
// E = η·H, and the peak power density is E·H/2.
PlaneEMax=PlaneHMax*SpaceImp;
PlanePMax=(PlaneEMax*PlaneHMax)/2;
// This is a Riemann sum of the power density η|H|²/2 over a sphere of radius R. π²/32400 equals
// (π/180)², the area of one one-degree step in theta times one in phi.
TotalP=R*R*SpaceImp*TotalPfactor*0.5*(Math.PI*Math.PI)/32400;

}

// ****************************************************************************
// When closing the window, the program ends, since there's no other window
// ****************************************************************************
public void windowClosing(WindowEvent e) {
      // The program exits on close because this frame is its only window.
      dispose();
      System.exit(0);
   }

// The following methods are required for closing window
public void windowOpened(WindowEvent evt) {}

public void windowIconified(WindowEvent evt) {}

public void windowClosed(WindowEvent evt) {}

public void windowDeiconified(WindowEvent evt) {}

public void windowActivated(WindowEvent evt) {}

public void windowDeactivated(WindowEvent evt) {}

public void actionPerformed(ActionEvent evt) {

   // Hides the instructions and the two frame panels drawn around it, uncovering the controls
   // beneath.
   if (evt.getSource()==instructions.bupdate) {	    // Update information button
      instructions.setVisible(false);
      instrFrame.setVisible(false);
      cyanFrame.setVisible(false);
		    }
}
public void UpdateRadiation() {
double theta, phi ;
int i;
// The slider value in degrees is converted to radians and shifted by −π. For example, a slider
// value of 90 gives phi = π/2 − π = −π/2.
phi=Math.PI*phicontrol.phi/180-Math.PI;
for (i=0; i<361; i++)
 {
    // Theta covers the full 0 to 2π circle in one-degree steps, so the elevation cut is a closed
    // curve.
    theta=i*Math.PI*2/360;
    hfield_mag[i]  =  getHfield_mag(theta,phi);
    efield_mag[i]  =  SpaceImp * hfield_mag[i];
    // |E|²/(2η), which equals η|H|²/2.
    power[i]   =  efield_mag[i]*efield_mag[i] / (2*SpaceImp);
}

for (i=0; i<361; i++) // Normalize values
{
      // Dividing by the maxima from setThetaPlaneMaxima puts both cuts and all three quantities on
      // one shared scale.
      efield_mag[i]=efield_mag[i]/PlaneEMax;
      hfield_mag[i]=hfield_mag[i]/PlaneHMax;
      power[i]=power[i]/PlanePMax;
      // A zero dipole length forces the plotted pattern to zero, even though the field methods
      // shift the length by a tiny epsilon.
      if (dipolelengthA==0)
      {
        efield_mag[i]=0;
        hfield_mag[i]=0;
        power[i]=0;
       }
}

theta=Math.PI/2;
for (i=0; i<361; i++) //Theta=90 degrees for the Phi plot
{

  // Phi runs from −90° at i = 0 up to 270° at i = 360.
  phi=2*Math.PI*i/360-Math.PI/2;
  hhfield_mag[i] =  getHfield_mag(theta, phi);

  eefield_mag[i]  =  SpaceImp * hhfield_mag[i];
  ppower[i]   =  eefield_mag[i]*eefield_mag[i] / (2*SpaceImp);


}
for (i=0; i<361; i++) // Normalize values
{
  eefield_mag[i]=eefield_mag[i]/PlaneEMax;
  hhfield_mag[i]=hhfield_mag[i]/PlaneHMax;
  ppower[i]=ppower[i]/PlanePMax;
  if (dipolelengthA==0)
  {
     eefield_mag[i]=0;
     hhfield_mag[i]=0;
     ppower[i]=0;
  }

}

// A single dipole of length at most 0.1 gets the fixed short-dipole value of 1.5. Every other case
// uses D = 4πR²·PlanePMax/TotalP.
if (number_dipoles==1 && dipolelengthA<=0.1){directivityAB=1.5;} // single short dipole
else{directivityAB=4*Math.PI*R*R*PlanePMax/(TotalP);}
}

/**
 * Returns the complex H at (theta, phi). It takes the single-dipole pattern factor times
 * j·e^{j·targ1}/(2πR sinθ) and multiplies that by the array factor (1 − e^{−jNψ})/(1 − e^{−jψ}),
 * with ψ = 2π·distancia·sinθ·sinφ − fase.
 */
public Complex getHfield(double theta, double phi)
{
double factor1,factor2,targa,top1,top2,targ1,targ3,EPSIL;
Complex   denom,numer, carga, myhfield, array_factor;

EPSIL=1e-6;
factor1=2*Math.PI*distancia*Math.sin(theta)*Math.sin(phi)-fase;

factor2=number_dipoles*factor1;
top1=1-Math.cos(factor2);
top2=-Math.sin(factor2);
numer= new Complex(top1,top2);
top1=1-Math.cos(factor1);
top2=-Math.sin(factor1);
denom= new Complex(top1,top2);
// When ψ is a multiple of 2π, the denominator is zero, and the array factor's limit is the element
// count N, so N is used directly.
if (Complex.Magnitude(denom)==0) {array_factor= new Complex(number_dipoles,0);}	else{
array_factor=Complex.Divide(numer, denom);
}
if (dipolelengthA<0.5) // Non-resonant condition
   {
       // Below 0.5, the pattern is scaled by 1/sin(π·L); for example, L = 0.25 gives about 1.414.
       // A non-positive length is nudged by EPSIL so the sine is not zero. The result is stored in
       // the shared scalingA field as float precision.
       scalingA = (float)(1/Math.sin(Math.PI * (dipolelengthA>0 ? dipolelengthA : dipolelengthA+EPSIL)));
   }
   else
   { // Resonant and longer than 1/2 wavelength.
       scalingA = 1;
   }
// The exact poles return zero because targ3 below divides by sinθ.
if (theta ==0 || Math.abs(theta) ==Math.PI)   {myhfield=new Complex(0,0);}
 else
 	{
    // The phase combines half the array phase with the −2πR propagation term. carga equals
    // j·e^{j·targ1}, since −sin + j·cos is j times (cos + j·sin).
    targ1=Math.PI * distancia * Math.sin(theta) * Math.sin(phi) - fase/2 - 2 * Math.PI * R;
	targ3 = 1 / (2*Math.PI*R*Math.sin(theta));
	if (dipolelengthA>0)
    {
     // This is the standard dipole element pattern cos(πL·cosθ) − cos(πL). Its division by sinθ
     // comes from targ3.
     targa= dipolecurrentA * (scalingA)*(Math.cos(Math.PI * dipolelengthA * Math.cos(theta)) - Math.cos(Math.PI * dipolelengthA));
    }
    else
    {
      targa= dipolecurrentA * (scalingA)*(Math.cos(Math.PI * (dipolelengthA + EPSIL) * Math.cos(theta)) - Math.cos(Math.PI * (dipolelengthA +EPSIL)));
    }

          carga=new Complex(-Math.sin(targ1),Math.cos(targ1));
          carga.Multiply(targa);
          myhfield=new Complex(0,0);
	    myhfield.Add(carga);
          myhfield.Multiply(targ3);
          myhfield.Multiply(array_factor);
       }
return myhfield;
}

/**
 * Same computation as getHfield, but it returns only the magnitude. A 0.0001 rad offset is added
 * to theta and phi inside the array phase ψ only; the element pattern and targ1 use the unshifted
 * angles.
 */
public double getHfield_mag(double theta, double phi)
{
double factor1,factor2,targa,top1,top2,targ1,targ3,EPSIL;
Complex   denom,numer,carga, myhfield, array_factor;

EPSIL=1e-6;
factor1=2*Math.PI*distancia*Math.sin(theta+0.0001)*Math.sin(phi+0.0001)-fase;

factor2=number_dipoles*factor1;
top1=1-Math.cos(factor2);
top2=-Math.sin(factor2);
numer= new Complex(top1,top2);
top1=1-Math.cos(factor1);
top2=-Math.sin(factor1);
denom= new Complex(top1,top2);

if (Complex.Magnitude(denom)==0) {array_factor= new Complex(number_dipoles,0);}	else{
array_factor=Complex.Divide(numer, denom);
}
if (dipolelengthA<0.5) // Non-resonant condition
   {
       scalingA = (float)(1/Math.sin(Math.PI * (dipolelengthA>0 ? dipolelengthA : dipolelengthA+EPSIL)));
   }
   else
   { // Resonant and longer than 1/2 wavelength.
       scalingA = 1;
   }
if (theta ==0 || Math.abs(theta) ==Math.PI)   {myhfield=new Complex(0,0);}
 else
 	{
    targ1=Math.PI * distancia * Math.sin(theta) * Math.sin(phi) - fase/2 - 2 * Math.PI * R;
	targ3 = 1 / (2*Math.PI*R*Math.sin(theta));
	if (dipolelengthA>0)
    {
     targa= dipolecurrentA * (scalingA)*(Math.cos(Math.PI * dipolelengthA * Math.cos(theta)) - Math.cos(Math.PI * dipolelengthA));
    }
    else
    {
      targa= dipolecurrentA * (scalingA)*(Math.cos(Math.PI * (dipolelengthA + EPSIL) * Math.cos(theta)) - Math.cos(Math.PI * (dipolelengthA +EPSIL)));
    }

          carga=new Complex(-Math.sin(targ1),Math.cos(targ1));
          carga.Multiply(targa);
          myhfield=new Complex(0,0);
	    myhfield.Add(carga);
          myhfield.Multiply(targ3);
          myhfield.Multiply(array_factor);
     }
return Complex.Magnitude(myhfield);
}



}
