/*
 * Builds one SectionCardContent for the given state and kind when constructed, and forwards every
 * g call to it with the same arguments and result.
 */
package app.childhome;

/** {@link SectionCardContent} under the name the parent settings page uses: kind 1 the session status, 2 the strategies. */
@SuppressWarnings("rawtypes")
public final class StatusSectionContent implements K2.f_2 {
    private final SectionCardContent body;

    public StatusSectionContent(G.g0_2 state, int kind) {
        this.body = new SectionCardContent(state, kind);
    }

    @Override
    public Object g(Object scope, Object composer, Object changed) {
        return body.g(scope, composer, changed);
    }
}
