/*
 * Forwards its own c() to onClick's c() and returns Unit, discarding onClick's result.
 */
package app.widgets;

/** The answer option's click: calls onClick. */
public final class ClickAdapter implements K2.a_2 {
    public final K2.a_2 onClick;

    public ClickAdapter(K2.a_2 onClick, int kind) {
        this.onClick = onClick;
    }

    @Override
    public Object c() {
        onClick.c();
        return kotlin.Unit.INSTANCE;
    }
}
