/*
 * Generic over the flow's value type; construction only hands the MutableStateFlow to Y2.H_2.
 */
package flow;

import kotlinx.coroutines.flow.MutableStateFlow;

/** The read-only StateFlow view of a MutableStateFlow (FlowKt.asStateFlow), under another name. */
public final class ReadOnlyStateFlow<T> extends Y2.H_2<T> {
    public ReadOnlyStateFlow(MutableStateFlow<T> mutable) {
        super(mutable);
    }
}
