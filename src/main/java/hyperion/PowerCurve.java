/*
 * Maps an input through a power curve after clamping negative inputs to zero: kind 0 takes the
 * exponent-th root, and any other kind raises the input to the exponent.
 */
package hyperion;

public final class PowerCurve implements androidx.compose.ui.graphics.colorspace.DoubleFunction {
   public final double exponent;

   // Selects between root (0) and power (any other value)
   public final int kind;

   public PowerCurve(double exponent, int kind) {
      this.kind = kind;
      this.exponent = exponent;
   }

   @Override
   public final double invoke(double input) {
      double value;
      switch (this.kind) {
         case 0:
            // Clamping avoids the NaN that Math.pow returns for a negative base with a non-integer
            // exponent.
            if (input < 0.0D) {
               input = 0.0D;
            }

            // Example: with exponent 2.2, input 0.5 gives about 0.73 here, and about 0.22 in the
            // default branch.
            value = Math.pow(input, 1.0D / this.exponent);
            break;
         default:
            if (input < 0.0D) {
               input = 0.0D;
            }

            value = Math.pow(input, this.exponent);
      }

      return value;
   }
}
