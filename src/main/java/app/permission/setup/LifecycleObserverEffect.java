/*
 * Registers a lifecycle observer as a disposable effect. When invoked with its effect scope, it
 * builds one PermissionLifecycleObserver over the context and the shared state g0_2 and adds it to
 * the owner's lifecycle through e().a(...). It then returns a LifecycleObserverRemover built from
 * that same owner and observer.
 */
package app.permission.setup;

import G.M_2;
import G.g0_2;

import K2.c_2;

import L2.k_2;

import android.content.Context;

import androidx.lifecycle.v_2;

import app.data.model.LifecycleObserverRemover;

import observer.PermissionLifecycleObserver;

public final class LifecycleObserverEffect implements c_2 {
    public final Context context;
    public final g0_2 state;
    public final v_2 lifecycleOwner;

    public LifecycleObserverEffect(v_2 lifecycleOwner, Context context, g0_2 state) {
        this.lifecycleOwner = lifecycleOwner;
        this.context = context;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope) {
        k_2.f((M_2) scope, "$this$DisposableEffect");
        // The observer is created fresh on every invoke, and this exact instance is both
        // registered and handed to the remover, so the two always refer to the same object.
        PermissionLifecycleObserver permissionLifecycleObserver = new PermissionLifecycleObserver(this.context, 1, this.state);
        v_2 lifecycleOwner = this.lifecycleOwner;
        lifecycleOwner.e().a(permissionLifecycleObserver);
        // Disposable that detaches the observer again
        return new LifecycleObserverRemover(lifecycleOwner, permissionLifecycleObserver, 1);
    }
}
