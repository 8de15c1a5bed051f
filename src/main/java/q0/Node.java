package q0;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** The ComposeUiNode factory and setters under all the names of the files. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class Node implements n_2, h_2, node.NodeFactory, node.NodeSetter, node.ComposeFactory, node.ComposeNodeBlock,
        node.NodeConstructor, node.NodeUpdater, q0.ComposeFactory, q0.ComposeNodeBlock {
    public static final Node CONSTRUCTOR = new Node(ComposeUiNode.Companion.getConstructor());
    public static final Node SET_MEASURE_POLICY = new Node(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final Node SET_LOCALS = new Node(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final Node SET_KEY_HASH = new Node(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final Node SET_MODIFIER = new Node(ComposeUiNode.Companion.getSetModifier());

    private final Object real;

    private Node(Object real) {
        this.real = real;
    }

    @Override
    public Object invoke() {
        return ((Function0) real).invoke();
    }

    @Override
    public Object invoke(Object node, Object value) {
        ((Function2) real).invoke(node, unwrap(value));
        return kotlin.Unit.INSTANCE;
    }

    /** A value under one of the files' names as the real setter takes it. */
    public static Object unwrap(Object value) {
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
