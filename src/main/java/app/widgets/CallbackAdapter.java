/*
 * Emits the exam result's change-paper button, passing onClick and the shared button label
 * content.
 */
package app.widgets;

/** The exam result's dismiss button: a text button "换一套题" that calls onNewPaper. */
public final class CallbackAdapter implements K2.e_2 {
    public final K2.a_2 onClick;

    public CallbackAdapter(K2.a_2 onClick, int kind) {
        this.onClick = onClick;
    }

    @Override
    public Object h(Object composer, Object changed) {
        G.s_2 composer2 = G.s_2.wrap(composer);
        // The button is emitted unless the low two bits of changed equal 2 and y() is true; in
        // that case N() is called instead.
        if ((((Number) changed).intValue() & 3) != 2 || !composer2.y()) {
            D.E0_2.g(onClick, null, true, null, null, null, null, null, null,
                    app.exam.ui.ComposableSingletons.changeSetButtonLambda, composer2, 805306368, 510);
        } else {
            composer2.N();
        }
        return kotlin.Unit.INSTANCE;
    }
}
