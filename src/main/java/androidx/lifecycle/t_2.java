package androidx.lifecycle;

/** LifecycleObserver under its shrunk name. */
public interface t_2 extends LifecycleObserver {
}
