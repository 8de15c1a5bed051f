package s;

/** A layout's measure policy (the real {@code MeasurePolicy}). */
public interface N_2 extends androidx.compose.ui.layout.MeasurePolicy {
}
