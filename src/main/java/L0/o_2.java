/*
 * Carries a velocity as its packed long, without unpacking it.
 */
package L0;

/** A velocity (the real {@code Velocity}), as its packed value. */
public final class o_2 {
    public final long a;

    public o_2(long packed) {
        this.a = packed;
    }
}
