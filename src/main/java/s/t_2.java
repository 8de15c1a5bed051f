package s;

/** A layout's measure policy (the real {@code MeasurePolicy}). */
public interface t_2 extends androidx.compose.ui.layout.MeasurePolicy {
}
