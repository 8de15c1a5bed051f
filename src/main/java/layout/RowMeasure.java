package layout;

/** A layout's measure policy (the real {@code MeasurePolicy}). */
public interface RowMeasure extends androidx.compose.ui.layout.MeasurePolicy {
}
