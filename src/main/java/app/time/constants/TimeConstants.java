/*
 * Holds delay bounds: MAX_DELAY is Long.MAX_VALUE and MIN_DELAY sits three above Long.MIN_VALUE.
 */
package app.time.constants;

public abstract class TimeConstants implements Comparable {
   public static final int ZERO = 0;
   public static final long MAX_DELAY;
   public static final long MIN_DELAY;

   static {
      MAX_DELAY = Long.MAX_VALUE;
      MIN_DELAY = -9223372036854775805L;
   }
}
