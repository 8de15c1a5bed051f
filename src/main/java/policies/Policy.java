/*
 * Each of Compose's spec methods is a default that calls its renamed counterpart with the same
 * four arguments in the same order. An implementer therefore writes only the four renamed methods
 * and gets the whole VectorizedDurationBasedAnimationSpec contract.
 */
package policies;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

/**
 * androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec as the files implement it:
 * chooseByThreshold is getValueFromNanos, chooseCandidate getVelocityFromNanos, getMode
 * getDurationMillis and getThresholdMillis getDelayMillis. The arguments are the play time in
 * nanoseconds, the initial value, the target value and the initial velocity.
 */
public interface Policy extends VectorizedDurationBasedAnimationSpec<AnimationVector> {
    AnimationVector chooseCandidate(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    AnimationVector chooseByThreshold(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    int getMode();

    int getThresholdMillis();

    @Override
    default AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return chooseByThreshold(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    default AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // Compose's default getEndVelocity also reaches chooseCandidate, called at the spec's
        // total duration.
        return chooseCandidate(playTimeNanos, initialValue, targetValue, initialVelocity);
    }

    @Override
    default int getDurationMillis() {
        return getMode();
    }

    @Override
    default int getDelayMillis() {
        // Compose adds this delay to getMode's duration when it computes the spec's total play
        // time in nanoseconds.
        return getThresholdMillis();
    }
}
