/*
 * Policy that picks between AnimationVector candidates. chooseCandidate always takes the
 * registered one, and chooseByThreshold takes the caller's while the elapsed time is under a fixed
 * millisecond threshold.
 */
package dispatch;

import androidx.compose.animation.core.AnimationVector;
import policies.Policy;

public final class ThresholdPolicy implements Policy {
    public final int thresholdMillis;

    public ThresholdPolicy(int thresholdMillis) {
        this.thresholdMillis = thresholdMillis;
    }

    @Override // policies.Policy
    public AnimationVector chooseCandidate(long time, AnimationVector callerCore, AnimationVector otherCore, AnimationVector registeredCore) {
        return registeredCore;
    }

    @Override // policies.Policy
    public AnimationVector chooseByThreshold(long elapsedTime, AnimationVector callerCore, AnimationVector otherCore, AnimationVector registeredCore) {
        // Milliseconds become nanoseconds by multiplying by 1,000,000 after widening to long,
        // which keeps a threshold such as 3000 from overflowing int. With a threshold of 5, an
        // elapsed value of 4,999,999 picks callerCore and 5,000,000 picks otherCore.
        return elapsedTime < ((long) this.thresholdMillis) * 1000000 ? callerCore : otherCore;
    }

    @Override // policies.Policy
    public int getMode() {
        return 0;
    }

    @Override // policies.Policy
    public int getThresholdMillis() {
        return this.thresholdMillis;
    }
}
