package s;

/** The scope of a column's content (the real {@code ColumnScope}). */
public interface u_2 extends androidx.compose.foundation.layout.ColumnScope {
    /** ColumnScopeInstance. */
    u_2 a = Scopes.column(androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE);
}
