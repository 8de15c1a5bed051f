/*
 * Turns a PIN into a lowercase hex SHA-256 digest, joining a fixed prefix in front before hashing,
 * so equal PINs always give the same 64-character string. hash only forwards to hashPin. Any
 * failure, including the checked exception MessageDigest.getInstance can throw, is rethrown
 * unchanged through rethrowUnchecked.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import org.jetbrains.annotations.NotNull;

import java.security.MessageDigest;

public final class PinHasher {
   @NotNull
   public static final PinHasher INSTANCE;
   /**
    * Index i holds the hex character for nibble value i; hashPin looks up each half of a byte
    * here.
    */
   @NotNull
   public static final char[] HEX_DIGITS;

   static {
      INSTANCE = new PinHasher();
      char[] digits = "0123456789abcdef".toCharArray();
      Intrinsics.checkNotNullExpressionValue(digits, "toCharArray(...)");
      HEX_DIGITS = digits;
   }

   @NotNull
   /** hashPin under the name ChildSettingsWriter calls. */
   public static String hash(@NotNull String pin) {
      return hashPin(pin);
   }

   public static String hashPin(@NotNull String pin) {
      try {
         Intrinsics.checkNotNullParameter(pin, "pin");
         MessageDigest digest = MessageDigest.getInstance("SHA-256");
         // The prefix goes before the PIN and both are encoded as UTF-8, so changing the prefix
         // changes the output for every PIN.
         byte[] input = "sampleapp::pin::v1".concat(pin).getBytes(Charsets.UTF_8);
         Intrinsics.checkNotNullExpressionValue(input, "getBytes(...)");
         byte[] hash = digest.digest(input);
         StringBuilder builder = new StringBuilder(hash.length * 2);
         for (byte value : hash) {
            char[] digits = HEX_DIGITS;
            // Masking with 255 turns the signed byte into 0 to 255 before shifting. For example,
            // byte -1 gives 255 >>> 4 = 15 and -1 & 15 = 15, which yields "ff".
            builder.append(digits[(value & 255) >>> 4]);
            builder.append(digits[value & 15]);
         }

         String result = builder.toString();
         Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
         return result;
      } catch (Throwable thrown) {
         // rethrowUnchecked throws by itself; the outer throw only lets the method compile without
         // a return.
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows any throwable, including checked ones, without wrapping it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
