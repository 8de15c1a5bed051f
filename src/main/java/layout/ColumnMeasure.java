package layout;

/** A layout's measure policy (the real {@code MeasurePolicy}). */
public interface ColumnMeasure extends androidx.compose.ui.layout.MeasurePolicy {
}
