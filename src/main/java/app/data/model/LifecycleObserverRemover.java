/*
 * Undoes a lifecycle registration when a composable effect is disposed: it keeps the owner and
 * observer it was built with and, on dispose, removes that observer from the owner's current
 * lifecycle.
 */
package app.data.model;

import runtime.DisposableEffectResult;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.t_2;

public final class LifecycleObserverRemover implements DisposableEffectResult {
    /**
     * The creator picks this selector, but every value, including any unlisted one, takes the same
     * removal path.
     */
    public final int kind;
    public final LifecycleOwner owner;
    public final t_2 observer;

    public LifecycleObserverRemover(LifecycleOwner owner, t_2 observer, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.observer = observer;
    }

    @Override
    public final void dispose() {
        switch (this.kind) {
            case 0: {
                this.owner.getLifecycle().removeObserver(this.observer);
                return;
            }
            case 1: {
                this.owner.getLifecycle().removeObserver(this.observer);
                return;
            }
            default: {
                this.owner.getLifecycle().removeObserver(this.observer);
                return;
            }
        }
    }
}
