/*
 * Holds the AnimatedContentScope a navigation destination's content runs in, so callers reach it
 * through real.
 */
package animation;

import androidx.compose.animation.AnimatedContentScope;

/** The scope of a navigation destination's content (the real {@link AnimatedContentScope}). */
public final class NavScope {
    public final AnimatedContentScope real;

    public NavScope(AnimatedContentScope real) {
        this.real = real;
    }
}
