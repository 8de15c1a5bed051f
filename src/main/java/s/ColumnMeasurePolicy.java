package s;

/** A layout's measure policy (the real {@code MeasurePolicy}). */
public interface ColumnMeasurePolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
