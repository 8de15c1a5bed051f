/*
 * Wraps ComposeUiNode.Companion's constructor and four setters in one class that answers to every
 * node-factory and node-setter interface asked for. One object can therefore go wherever either
 * kind is expected. invoke() forwards to the factory, while invoke(node, value) unwraps the value
 * and forwards to the setter. The arity each instance carries tells Kotlin's function-type casts
 * which form applies.
 */
package q0;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The ComposeUiNode factory and setters under all the names of the files. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Node implements n_2, h_2, node.NodeFactory, node.NodeSetter, node.ComposeFactory, node.ComposeNodeBlock,
        node.NodeConstructor, node.NodeUpdater, kotlin.jvm.internal.FunctionBase<Object> {
    // Arity 0: only the no-argument invoke fits this one, and the four setters take only the
    // two-argument invoke.
    public static final Node CONSTRUCTOR = new Node(ComposeUiNode.Companion.getConstructor(), 0);
    public static final Node SET_MEASURE_POLICY = new Node(ComposeUiNode.Companion.getSetMeasurePolicy(), 2);
    public static final Node SET_LOCALS = new Node(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), 2);
    public static final Node SET_KEY_HASH = new Node(ComposeUiNode.Companion.getSetCompositeKeyHash(), 2);
    public static final Node SET_MODIFIER = new Node(ComposeUiNode.Companion.getSetModifier(), 2);

    private final Object real;
    private final int arity;

    private Node(Object real, int arity) {
        this.real = real;
        this.arity = arity;
    }

    /** One arity (0 for the factory, 2 for a setter), so that Kotlin's casts to a function type see it. */
    @Override
    public int getArity() {
        return arity;
    }

    @Override
    public Object invoke() {
        // The cast holds only for CONSTRUCTOR, since the setters hold two-argument functions.
        return ((Function0) real).invoke();
    }

    @Override
    public Object invoke(Object node, Object value) {
        ((Function2) real).invoke(node, unwrap(value));
        // The setter's own result is discarded and Unit is returned instead.
        return kotlin.Unit.INSTANCE;
    }

    /** A value under one of the files' names as the real setter takes it. */
    public static Object unwrap(Object value) {
        // Checks run in this order, and a match returns that wrapper's real field; anything else,
        // null included, passes through unchanged.
        if (value instanceof G.s0) {
            return ((G.s0) value).real;
        }
        if (value instanceof S.Mod) {
            return ((S.Mod) value).real;
        }
        if (value instanceof s.Policy) {
            return ((s.Policy) value).real;
        }
        return value;
    }
}
