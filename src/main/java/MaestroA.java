// ****************************************************************************
// Numeric helpers
// ****************************************************************************
public class MaestroA {

// value rounded to the given number of decimals
public static double rounder(double value, int decimals) {
   double scale=Math.pow(10,decimals);
   return Math.round(value*scale)/scale;
   }
}
