package ui;

/** materializeModifier: the members of {@link S.LayoutNodeFactory}. */
public final class LayoutNodeFactory extends S.LayoutNodeFactory {
    private LayoutNodeFactory() {
    }
}
