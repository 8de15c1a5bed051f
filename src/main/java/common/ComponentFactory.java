package common;

import android.app.Application;

import app.hilt.entrypoints.AppComponentImpl;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/** The application component manager's supplier: builds the singleton component for the application. */
public final class ComponentFactory implements ComponentSupplier {
    public final int kind;
    public final Object owner;

    public ComponentFactory(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object get() {
        return new AppComponentImpl((Application) owner);
    }
}
