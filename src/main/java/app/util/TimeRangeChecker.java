/*
 * Parses time-of-day strings and decides whether a time falls in a daily window. parseTime trims
 * the input, tries TIME_HM, then TIME_HMS, and returns null for null, blank or unparsable text.
 * isWithinRange treats such a null bound as no restriction, and it parses end only after start
 * succeeds.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

public abstract class TimeRangeChecker {
   @NotNull
   public static final DateTimeFormatter TIME_HM;
   @NotNull
   public static final DateTimeFormatter TIME_HMS;

   /** TIME_HM and parseTime under the names the parent settings' save check uses. */
   public static final DateTimeFormatter FORMATTER;

   public static LocalTime parse(String value) {
      return parseTime(value);
   }

   static {
      Locale locale = Locale.CHINA;
      // HH requires two digits on the 24-hour clock in both patterns, so "9:30" fails both and
      // parses to null.
      DateTimeFormatter formatter = DateTimeFormatter.ofPattern("HH:mm", locale);
      Intrinsics.checkNotNullExpressionValue(formatter, "ofPattern(...)");
      TIME_HM = formatter;
      formatter = DateTimeFormatter.ofPattern("HH:mm:ss", locale);
      Intrinsics.checkNotNullExpressionValue(formatter, "ofPattern(...)");
      TIME_HMS = formatter;
      FORMATTER = TIME_HM;
   }

   /**
    * Returns true when the time lies between start and end, wrapping past midnight
    * when end is before start. Missing, unparsable or equal bounds allow any time.
    */
   public static final boolean isWithinRange(@Nullable String start, @Nullable String end, @NotNull LocalTime currentTime) {
      Intrinsics.checkNotNullParameter(currentTime, "currentTime");
      LocalTime startTime = parseTime(start);
      if (startTime == null) {
         return true;
      } else {
         LocalTime endTime = parseTime(end);
         if (endTime == null) {
            return true;
         } else if (startTime.equals(endTime)) {
            return true;
         } else {
            boolean outside;
            // Same-day window with both bounds inclusive: with 08:00 to 20:00, 20:00 is inside and
            // 20:01 is outside.
            if (startTime.isBefore(endTime)) {
               outside = currentTime.isBefore(startTime) || currentTime.isAfter(endTime);
            } else {
               // Overnight window: with 22:00 to 06:00, a time is outside only when it is both
               // before 22:00 and after 06:00. So 23:00 and 05:00 are inside, and 12:00 is
               // outside.
               outside = currentTime.isBefore(startTime) && currentTime.isAfter(endTime);
            }

            return outside ^ true;
         }
      }
   }

   @Nullable
   public static final LocalTime parseTime(@Nullable String value) {
      if (value != null && !StringsKt.isBlank(value)) {
         LocalTime time;
         try {
            // Text with seconds, such as "07:30:15", fails this first attempt and is then read by
            // TIME_HMS, which keeps the seconds.
            time = LocalTime.parse(StringsKt.trim(value).toString(), TIME_HM);
         } catch (Exception e) {
            try {
               time = LocalTime.parse(StringsKt.trim(value).toString(), TIME_HMS);
            } catch (Exception ignored) {
               time = null;
            }
         }

         return time;
      } else {
         return null;
      }
   }
}
