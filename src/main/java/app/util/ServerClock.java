/*
 * Keeps a server time offset and derives calibrated times from it. offsetMillis is added to
 * System.currentTimeMillis for currentServerTime, and now and localTime build on that. synced and
 * lastSyncTime drive isStale and describeOffset. isStale compares lastSyncTime with
 * SystemClock.elapsedRealtime, so it must be written in that uptime base, not in wall-clock time.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;

public final class ServerClock {
   public volatile long lastSyncTime;
   public volatile long offsetMillis;
   public volatile boolean synced;

   @NotNull
   public final String describeOffset() {
      if (!this.synced) {
         return "未与服务端对时";
      } else {
         // Integer division truncates toward zero, so an offset of -90000 ms reports -1 minute.
         // Offsets under 60000 ms in size take the other branch and never show a minute count.
         long minutes = this.offsetMillis / 60000L;
         String description;
         if (Math.abs(this.offsetMillis) < 60000L) {
            description = "本地时间与服务端一致";
         } else {
            StringBuilder builder = new StringBuilder("本地时间与服务端相差 ");
            builder.append(minutes);
            builder.append(" 分钟");
            description = builder.toString();
         }

         return description;
      }
   }

   public final long currentServerTime() {
      return System.currentTimeMillis() + this.offsetMillis;
   }

   /** The server-calibrated time in epoch milliseconds. */
   public final long now() {
      return currentServerTime();
   }

   /** True when never synced, or when the last sync is older than five minutes of uptime. */
   public final boolean isStale() {
      return !this.synced || android.os.SystemClock.elapsedRealtime() - this.lastSyncTime > 5 * 60 * 1000L;
   }

   @NotNull
   public final LocalDateTime localTime() {
      LocalDateTime time = LocalDateTime.ofInstant(Instant.ofEpochMilli(this.currentServerTime()), ZoneId.systemDefault());
      Intrinsics.checkNotNullExpressionValue(time, "ofInstant(...)");
      return time;
   }
}
