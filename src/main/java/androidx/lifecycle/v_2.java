/*
 * Wraps a LifecycleOwner and forwards its lifecycle; e() returns the wrapper itself, so
 * e().a(observer) registers the observer on the wrapped owner's lifecycle.
 */
package androidx.lifecycle;

/** A LifecycleOwner under a short name: e() = getLifecycle(), whose a(observer) = addObserver. */
public final class v_2 implements LifecycleOwner {
    public final LifecycleOwner real;

    public v_2(LifecycleOwner real) {
        this.real = real;
    }

    @Override
    public Lifecycle getLifecycle() {
        return real.getLifecycle();
    }

    public v_2 e() {
        return this;
    }

    public void a(LifecycleObserver observer) {
        real.getLifecycle().addObserver(observer);
    }
}
