/*
 * The sentinel that s_2.rememberedValue returns for an empty slot. Its single instance lives in
 * m_2.a, and toString prints Empty. It also holds the runtime's structural equality policy as f.
 */
package G;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The composer's empty-slot marker: the facade's remembered-value reads answer {@link m_2#a} where
 * the real composer answers {@code Composer.Empty}.
 */
public final class a0_2 implements runtime.SentinelEmpty {
    /** The structural equality policy of mutable states. */
    public static final SnapshotMutationPolicy<Object> f = SnapshotStateKt.structuralEqualityPolicy();

    /**
     * Package-private, so only G creates an instance. m_2.a stays the one value that identity
     * checks compare against.
     */
    a0_2() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
