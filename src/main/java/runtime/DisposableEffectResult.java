package runtime;

/** What a DisposableEffect returns (the real {@code DisposableEffectResult}). */
public interface DisposableEffectResult extends androidx.compose.runtime.DisposableEffectResult {
}
