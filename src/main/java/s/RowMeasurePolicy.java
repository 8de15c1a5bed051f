package s;

/** A layout's measure policy (the real {@code MeasurePolicy}). */
public interface RowMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
