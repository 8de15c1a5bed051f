package androidx.lifecycle;

/** LifecycleObserver under a short name. */
public interface t_2 extends LifecycleObserver {
}
