/*
 * Mutable pair of a timestamp and a float sample with value equality, hashing and a readable
 * string form.
 */
package hyperion;

public final class TimedDataPoint {

   public long time;

   public float dataPoint;

   public TimedDataPoint() {
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof TimedDataPoint)) return false;

      TimedDataPoint that = (TimedDataPoint)other;
      if (this.time != that.time) return false;
      // Float.compare counts NaN as equal to NaN and 0.0 as different from -0.0, which matches
      // floatToIntBits in hashCode.
      if (Float.compare(this.dataPoint, that.dataPoint) != 0) return false;
      return true;
   }

   @Override
   public final int hashCode() {
      int result = 0;
      // Folds the long's high and low 32 bits together, the same mix Long.hashCode uses.
      result = 31 * result + (int)(time ^ (time >>> 32));
      result = 31 * result + Float.floatToIntBits(dataPoint);
      return result;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("DataPointAtTime(time=").append(time).append(", ");
      builder.append("dataPoint=").append(dataPoint);
      builder.append(')');
      return builder.toString();
   }
}
