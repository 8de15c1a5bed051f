/*
 * Restart lambda for one permission row. Its h(...) replays SetupComponents.PermissionItem with
 * the title, the two flags, the description, the action label and the callback captured at
 * construction. It passes on the composer it receives and the stored $changed flags with the 1 bit
 * forced on through G.d_2.V.
 */
package app.permission.setup;

import G.s_2;

import K2.a_2;
import K2.e_2;

import components.SetupComponents;

import x2.w_2;

public final class PermissionItemContent implements e_2 {
    public final int $changed;
    public final String actionLabel;
    public final String description;
    public final boolean granted;
    public final a_2 onAction;
    public final boolean required;
    public final String title;

    public PermissionItemContent(String title, boolean granted, boolean required, String description, String actionLabel, a_2 onAction, int changed) {
        this.title = title;
        this.granted = granted;
        this.required = required;
        this.description = description;
        this.actionLabel = actionLabel;
        this.onAction = onAction;
        this.$changed = changed;
    }

    @Override
    public final Object h(Object composerArg, Object changedArg) {
        String title = this.title;
        boolean granted = this.granted;
        boolean required = this.required;
        // changedArg is ignored; only $changed is used, so for example a stored 6 is sent as 7
        // before going through G.d_2.V.
        SetupComponents.PermissionItem(
                title,
                granted,
                required,
                this.description,
                this.actionLabel,
                this.onAction,
                (s_2) composerArg,
                G.d_2.V(this.$changed | 1));
        return w_2.a;
    }
}
