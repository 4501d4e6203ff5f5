// ****************************************************************************
// Complex number: Multiply and Add change the object itself
// ****************************************************************************
public class Complex {
public double re, im;

public Complex(double re, double im) {
   this.re=re;
   this.im=im;
   }

public static double Magnitude(Complex a) {
   return Math.sqrt(a.re*a.re+a.im*a.im);
   }

/**
 * Multiplies a by the conjugate of b, then divides by |b|², so (1+2i)/(1+1i) gives den=2 and (1.5,
 * 0.5); a zero b yields NaN or infinite parts.
 */
public static Complex Divide(Complex a, Complex b) {
   double den=b.re*b.re+b.im*b.im;
   return new Complex((a.re*b.re+a.im*b.im)/den,(a.im*b.re-a.re*b.im)/den);
   }

public void Multiply(double k) {
   re=re*k;
   im=im*k;
   }

public void Multiply(Complex b) {
   // The new real part waits in tmp so that the imaginary update still reads the old re.
   double tmp=re*b.re-im*b.im;
   im=re*b.im+im*b.re;
   re=tmp;
   }

public void Add(Complex b) {
   re=re+b.re;
   im=im+b.im;
   }
}
