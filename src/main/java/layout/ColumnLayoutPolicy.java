package layout;

/** A layout's measure policy (the real {@code MeasurePolicy}). */
public interface ColumnLayoutPolicy extends androidx.compose.ui.layout.MeasurePolicy {
}
