package D;

/** The material3 Typography (see {@link i1_2}). */
public class Typography extends i1_2 {
    public Typography(androidx.compose.material3.Typography t) {
        super(t);
    }
}
