/*
 * Tests the Antenna window end to end. Each test sets values in the window's public text fields,
 * sliders and checkboxes, then dispatches the events a user would cause, so the Antenna's own
 * listeners run. The pixels helper renders a paint method into an off-screen image, so tests can
 * compare what was drawn. Each test gets a fresh Antenna from start and frees it in close. The
 * last group checks the numeric rules: single-dipole directivity, the array factor,
 * STR.parseString and MaestroA.rounder.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Graphics;
import java.awt.Scrollbar;
import java.awt.event.ActionEvent;
import java.awt.event.AdjustmentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.function.Consumer;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

// ****************************************************************************
// The jobs of the window, driven through the Antenna's own panels and listeners
// ****************************************************************************
class AntennaTest {
Antenna ant;

@BeforeEach
void start() {
   ant = new Antenna();
   ant.setSize(644, 678);
   ant.addNotify();        // peers, as when shown: PhiControls draws through getGraphics()
   }

@AfterEach
void close() {
   // Releases the native resources that addNotify created, so windows do not accumulate across
   // tests.
   ant.dispose();
   }

static void press(Button b) {
   // Component.dispatchEvent delivers the event synchronously, so the listeners have finished
   // before the assertions that follow. The label is used as the action command, as on a real
   // click.
   b.dispatchEvent(new ActionEvent(b, ActionEvent.ACTION_PERFORMED, b.getLabel()));
   }

static void slide(Scrollbar s, int value) {
   // setValue alone fires no AdjustmentEvent, so one is dispatched afterwards; listeners that read
   // getValue then see the new value.
   s.setValue(value);
   s.dispatchEvent(new AdjustmentEvent(s, AdjustmentEvent.ADJUSTMENT_VALUE_CHANGED, AdjustmentEvent.TRACK, value));
   }

static void select(Checkbox c) {
   // setState fires no ItemEvent, so the state is set first and the event is dispatched by hand.
   c.setState(true);
   c.dispatchEvent(new ItemEvent(c, ItemEvent.ITEM_STATE_CHANGED, c, ItemEvent.SELECTED));
   }

/**
 * Writes all four text fields before pressing button1, which the assertions show reads every field
 * into the Antenna at once.
 */
void update(String length, String n, String delta, String d) {
   ant.slidepanel.text1.setText(length);
   ant.slidepanel.text2.setText(n);
   ant.slidepanel.text3.setText(delta);
   ant.slidepanel.text4.setText(d);
   press(ant.slidepanel.button1);
   }

static int[] pixels(Consumer<Graphics> draw) {
   BufferedImage im = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
   Graphics g = im.getGraphics();
   g.fillRect(0, 0, 300, 300);      // white, under what is drawn
   draw.accept(g);
   // Returns the pixels in row order with a scan width of 300, so two drawings compare pixel by
   // pixel with Arrays.equals.
   return im.getRGB(0, 0, 300, 300, null, 0, 300);
   }

static double max(double[] a) {
   // getAsDouble throws on an empty array.
   return Arrays.stream(a).max().getAsDouble();
   }

@Test
void startComputesTheDefaultPattern() {
   assertEquals(5, ant.number_dipoles);
   // Every pattern is normalised, so its peak is exactly 1.
   for (double[] a : new double[][] {ant.efield_mag, ant.hfield_mag, ant.power, ant.eefield_mag, ant.hhfield_mag, ant.ppower}) {
      assertEquals(1.0, max(a), 1e-6);
      assertTrue(max(a) <= 1.0 + 1e-9);
      }
   assertTrue(ant.directivityAB > 1);
   }

@Test
void updateTakesTheTypedInputsAndRectifiesMistakes() {
   double start = ant.directivityAB;
   double[] before = ant.eefield_mag.clone();
   int[] shown = pixels(ant.outpanel::paint);
   // Sliders store thousandths for the length and spacing (1.0 gives 1000, 0.25 gives 250). For
   // the phase, degrees are offset by 180, so 45 gives 225; 45 degrees is stored as π/4 radians.
   update("1.0", "3", "45", "0.25");
   assertEquals(1.0, ant.dipolelengthA);
   assertEquals(3, ant.number_dipoles);
   assertEquals(Math.PI / 4, ant.fase, 1e-12);
   assertEquals(0.25, ant.distancia);
   assertEquals(1000, ant.slidepanel.slider1.getValue());
   assertEquals(3, ant.slidepanel.slider2.getValue());
   assertEquals(225, ant.slidepanel.slider3.getValue());
   assertEquals(250, ant.slidepanel.slider4.getValue());
   assertFalse(Arrays.equals(before, ant.eefield_mag));
   assertEquals(1.0, max(ant.eefield_mag), 1e-6);
   assertNotEquals(start, ant.directivityAB, 0.01);
   assertFalse(Arrays.equals(shown, pixels(ant.outpanel::paint)));

   // Out-of-range inputs are corrected: length -1 shows 0.0 but is stored as 1e-10, N 0 becomes 1,
   // and spacing 2 becomes 1.0. The field then vanishes, and the directivity equals the
   // short-dipole value.
   update("-1", "0", "0", "2");
   assertEquals("0.0", ant.slidepanel.text1.getText());
   assertEquals(1e-10, ant.dipolelengthA);
   assertEquals("1", ant.slidepanel.text2.getText());
   assertEquals(1, ant.number_dipoles);
   assertEquals("1.0", ant.slidepanel.text4.getText());
   assertEquals(1.0, ant.distancia);
   assertEquals(0, max(ant.efield_mag));
   assertEquals(1.5, ant.directivityAB);
   }

@Test
void slidersAndTheirButtonsSetTheInputs() {
   SlidePanel sp = ant.slidepanel;
   // A slider value of 1500 becomes 1.5 in thousandths. The buttons step one unit from the
   // defaults: N goes from 5 to 6, the phase from 0 to -1 degree (-π/180 rad), and the spacing
   // from 0.5 to 0.501.
   slide(sp.slider1, 1500);
   assertEquals("1.5", sp.text1.getText());
   assertEquals(1.5, ant.dipolelengthA);
   press(sp.b5b);
   assertEquals("6", sp.text2.getText());
   assertEquals(6, ant.number_dipoles);
   press(sp.b3a);
   assertEquals("-1.0", sp.text3.getText());
   assertEquals(-Math.PI / 180, ant.fase, 1e-12);
   press(sp.b4b);
   assertEquals("0.501", sp.text4.getText());
   assertEquals(0.501, ant.distancia);
   }

@Test
void degRadRewritesThePhaseDelay() {
   SlidePanel sp = ant.slidepanel;
   slide(sp.slider3, 270);
   assertEquals("90.0", sp.text3.getText());
   // A slider value of 270 minus 180 gives 90 degrees; switching to radians shows π/2 rounded to
   // four decimals.
   select(sp.c2);
   assertEquals("1.5708", sp.text3.getText());
   select(sp.c1);
   assertEquals("90.0", sp.text3.getText());
   }

@Test
void phiSliderRecomputesTheThetaPlaneCut() {
   double[] before = ant.efield_mag.clone();
   slide(ant.phicontrol.slider1, 90);
   assertEquals(90.0, ant.phicontrol.phi);
   assertTrue(ant.efield_mag[45] < before[45] / 2);   // the array factor now acts in the cut
   // bpb raises phi by one degree and bpa lowers it by one.
   press(ant.phicontrol.bpb);
   assertEquals(91.0, ant.phicontrol.phi);
   press(ant.phicontrol.bpa);
   press(ant.phicontrol.bpa);
   assertEquals(89.0, ant.phicontrol.phi);
   }

@Test
void plotTypeSwitchesTheCurve() {
   int[] fields = pixels(ant.rcan1::drawCanvas);
   select(ant.rcons.c3);
   int[] power = pixels(ant.rcan1::drawCanvas);
   assertFalse(Arrays.equals(fields, power));
   select(ant.rcons.c1);
   // Switching back reproduces identical pixels, so the curve depends only on the current state.
   assertArrayEquals(fields, pixels(ant.rcan1::drawCanvas));
   }

@Test
void instructionsCloseAndOpen() {
   assertTrue(ant.instructions.isVisible());
   // Close hides the panel and both frames; rcons.b1 shows all three again.
   press(ant.instructions.bupdate);
   assertFalse(ant.instructions.isVisible());
   assertFalse(ant.instrFrame.isVisible());
   assertFalse(ant.cyanFrame.isVisible());
   press(ant.rcons.b1);
   assertTrue(ant.instructions.isVisible());
   assertTrue(ant.instrFrame.isVisible());
   assertTrue(ant.cyanFrame.isVisible());
   }

@Test
void clickSwitchesTheArrayDrawing() {
   int[] overview = pixels(ant.dcan::drawGraph);
   // A single click at (10,10); two clicks restore the first drawing, so each click toggles the
   // view.
   MouseEvent click = new MouseEvent(ant.dcan, MouseEvent.MOUSE_CLICKED, 0, 0, 10, 10, 1, false);
   ant.dcan.dispatchEvent(click);
   assertFalse(Arrays.equals(overview, pixels(ant.dcan::drawGraph)));
   ant.dcan.dispatchEvent(click);
   assertArrayEquals(overview, pixels(ant.dcan::drawGraph));
   }

// ****************************************************************************
// The rules the jobs rest on
// ****************************************************************************
@Test
void directivityOfOneDipole() {
   // A half-wave dipole gives about 1.64, while 0.1 wavelength gives exactly 1.5.
   update("0.5", "1", "0", "0.5");
   assertEquals(1.64, ant.directivityAB, 0.02);
   update("0.1", "1", "0", "0.5");
   assertEquals(1.5, ant.directivityAB);        // short dipole
   }

@Test
void arrayFactorOfInPhaseDipoles() {
   // getHfield reads number_dipoles and distancia straight from the fields, so setting them
   // without Update changes the result.
   ant.number_dipoles = 1;
   Complex one = ant.getHfield(Math.PI / 3, 0);
   ant.number_dipoles = 5;
   Complex five = ant.getHfield(Math.PI / 3, 0);   // broadside: 5 times one dipole
   assertEquals(5 * one.re, five.re, 1e-12);
   assertEquals(5 * one.im, five.im, 1e-12);
   ant.distancia = 0.25;
   ant.number_dipoles = 1;
   Complex side = ant.getHfield(Math.PI / 2, Math.PI / 2);
   ant.number_dipoles = 2;
   Complex two = ant.getHfield(Math.PI / 2, Math.PI / 2);   // quarter-wave apart along the axis: (1+j) times
   // Multiplying (a+jb) by (1+j) gives (a-b)+j(a+b), and the magnitude grows by √2.
   assertEquals(side.re - side.im, two.re, 1e-12);
   assertEquals(side.re + side.im, two.im, 1e-12);
   assertEquals(Math.sqrt(2) * Complex.Magnitude(side), ant.getHfield_mag(Math.PI / 2, Math.PI / 2), 1e-6);
   }

@Test
void parseStringFindsTheFirstDelimiter() {
   // BLUE is the first delimiter, so type 9 is reported. The text before it is "a", the text
   // inside is "b", and nextIndex points just past ENDBLUE.
   String s = "a" + STR.BLUE + "b" + STR.ENDBLUE + "c" + STR.ITAL + "d" + STR.ENDITAL;
   PARSEinfo pi = STR.parseString(s);
   assertEquals(9, pi.delimType);
   assertEquals("a", pi.str1);
   assertEquals("b", pi.str2);
   assertEquals("c" + STR.ITAL + "d" + STR.ENDITAL, s.substring(pi.nextIndex));
   pi = STR.parseString("x" + STR.SUB + "0");                // no end delimiter: runs to the end
   assertEquals(3, pi.delimType);
   assertEquals("0", pi.str2);
   pi = STR.parseString("plain");
   // Type 99 means no delimiter was found, and the whole string goes to str1.
   assertEquals(99, pi.delimType);
   assertEquals("plain", pi.str1);
   }

@Test
void rounderRoundsToTheDecimals() {
   // 0.123456 times 10^4 is 1234.56, which rounds to 1235 and gives 0.1235. Likewise -123.456
   // rounds to -123, which gives -1.23.
   assertEquals(0.1235, MaestroA.rounder(0.123456, 4));
   assertEquals(90.0, MaestroA.rounder(89.999999, 2));
   assertEquals(-1.23, MaestroA.rounder(-1.23456, 2));
   }
}
