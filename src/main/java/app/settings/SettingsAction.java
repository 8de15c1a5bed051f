/*
 * Adds nothing to SettingsIntentAction; context and kind go straight to its constructor.
 */
package app.settings;

import android.content.Context;

/** The settings-screen action under the vendor card's name (see {@link actions.SettingsIntentAction}). */
public final class SettingsAction extends actions.SettingsIntentAction {
    public SettingsAction(Context context, int kind) {
        super(context, kind);
    }
}
