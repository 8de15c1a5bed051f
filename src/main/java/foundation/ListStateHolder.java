package foundation;

/** A layout's measure policy (the real {@code MeasurePolicy}). */
public interface ListStateHolder extends androidx.compose.ui.layout.MeasurePolicy {
}
