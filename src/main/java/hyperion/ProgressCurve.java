package hyperion;

public final class ProgressCurve {

   /**
    * Start time in millis
    */
   public long startTime;

   /**
    * Duration of the first phase in millis
    */
   public int duration;

   /**
    * Timestamp at which the peak value has been reached.
    * If this value is negative, the {@link #peakValue} should be ignored.
    */
   public long peakTime;

   /**
    * Number of millis of the phase after {@link #peakTime}.
    */
   public int peakDuration;

   public float tailValue;

   public float peakValue;

   public float baseValue;

   public long holdUntil;

   public int loopCount;

   public ProgressCurve() {
   }


   /**
    * Calculates the value of this progress curve at the given timestamp
    * @param timestamp time in millis
    * @return value between 0 and 1
    */
   public final float progressAt(long timestamp) {

      if (timestamp < startTime) {
         return 0.0f;
      }

      long peakTime = this.peakTime;
      // A negative peakTime keeps the curve in its first phase.
      if (peakTime < 0 || timestamp < peakTime) {
         // The first phase rises only to 0.5. For example, 300 ms into a 600 ms duration gives
         // 0.25.
         float progress = (float)(timestamp - startTime) / duration;

         return MathUtil.clamp(progress, 0.0f, 1.0f) * 0.5f;
      }

      // else tail part

      float peakValue = this.peakValue;
      float progress = (float)(timestamp - peakTime) / peakDuration;

      // The tail runs from 1 - peakValue up to 1. With peakValue 0.4, halfway gives 0.8.
      return MathUtil.clamp(progress, 0.0f, 1.0f) * peakValue + (1.0f - peakValue);
   }
}
