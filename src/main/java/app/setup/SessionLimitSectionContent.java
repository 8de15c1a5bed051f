/*
 * Renders the body of the session-limit section card: a description line, a gap, then one
 * full-width row with a choice chip for every allowed session length. Each chip takes its label
 * from its minute count and its selected state from a comparison with the UI state's limit. Its
 * click runs a remembered action bound to the view model and that count. The row node is emitted
 * inline with the composer, so its group and node calls must stay balanced.
 */
package app.setup;

import layout.FillElement;

import kotlin.Unit;

import com.garritec.app.domain.model.ChildSettings;

import foundation.Arrangement;
import foundation.BoxScope;
import foundation.ListLayout;
import foundation.ListStateHolder;
import foundation.RowCells;
import foundation.SpacerComposable;

import functions.Action;
import functions.Callback3;

import app.data.model.SessionLimitAction;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import material.ColorScheme;
import material.LocalColorScheme;
import material.LocalTypography;
import material.Text;
import material.Typography;

import modifier.Alignment;
import ui.LayoutNodeFactory;
import ui.Modifier2;
import ui.ModifierCompanion;

import node.ComposeFactory;
import node.ComposeNode;
import node.ComposeNodeBlock;
import node.NodeFactory;

import runtime.ComposeApplier;
import runtime.Composer;
import runtime.ComposerSentinels;
import runtime.ComposerUpdaters;
import runtime.CompositionContext;

import helpers.ComposeHelper;

import components.SetupComponents;

public final class SessionLimitSectionContent implements Callback3 {

    public final SetupUiState uiState;

    public final SetupViewModel viewModel;

    public SessionLimitSectionContent(final SetupUiState uiState, final SetupViewModel viewModel) {
        this.uiState = uiState;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope scope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int n2 = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$SectionCard");
        // Composes unless bit 4 is set, bit 0 is clear and the composer can skip; e.g. 16 may
        // skip, while 1 or 17 composes.
        if ((n2 & 17) != 16 || !composer.getSkipping()) {
            Text.render("时间到后自动弹出试卷，全部答对即可开启新一轮、继续使用同样时长。", null, ((ColorScheme) composer.consume(LocalColorScheme.local)).subtleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(LocalTypography.local)).bodyStyle, composer, 6, 0, 65530);
            SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c_2.b(ModifierCompanion.INSTANCE, 8));

            int flags = 0;
            FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
            ListStateHolder measurePolicy = ListLayout.rowMeasurePolicy(Arrangement.horizontal, Alignment.vertical, composer, flags);
            int keyHash = composer.compoundKeyHash;
            CompositionContext localMap = composer.currentCompositionLocalMap();
            Modifier2 modifier = LayoutNodeFactory.materialize(composer, fillWidth);
            ComposeNode.Companion.getClass();
            NodeFactory nodeFactory = ComposeFactory.constructor;

            // Only a ComposeApplier can receive the row node; otherwise invalidApplier runs and
            // the method stops.
            if (!(composer.applier instanceof ComposeApplier)) {
                ComposerUpdaters.invalidApplier();
                throw null;
            } else {
                composer.startReusableNode();
                // Inserting creates a fresh node; otherwise the existing node is reused and its
                // properties are rewritten by the set calls.
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }

                ComposerUpdaters.set(composer, ComposeFactory.setMeasurePolicy, measurePolicy);
                ComposerUpdaters.set(composer, ComposeFactory.setLocalMap, localMap);

                ComposeNodeBlock block = ComposeFactory.setCompositeKeyHash;
                // The compound key hash is only rewritten on insert or when it differs from the
                // remembered one.
                if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeHelper.updateCompoundKeyHash(keyHash, composer, keyHash, block);
                }
                ComposerUpdaters.set(composer, ComposeFactory.setModifier, modifier);

                // This group wraps the chips; end(false) closes it before end(true) closes the row
                // node.
                composer.startReplaceGroup(1233504526);
                // All chips share one row with no spacer padding, so the number of cells equals
                // the number of allowed limits.
                Iterator<Integer> iterator = ChildSettings.Companion.getALLOWED_SESSION_LIMITS().iterator();

                while (iterator.hasNext()) {
                    String label;
                    boolean value;
                    int i3;
                    i3 = ((Number) iterator.next()).intValue();
                    // 30, 60, 90 and 120 have fixed labels; any other count falls back to the
                    // number plus the minutes suffix, e.g. 45 gives "45 分钟".
                    switch (i3) {
                        case 60:
                            label = "1 小时";
                            break;
                        case 90:
                            label = "1.5 小时";
                            break;
                        case 120:
                            label = "2 小时";
                            break;
                        case 30:
                            label = "30 分钟";
                            break;

                        default: {
                            label = i3 + " 分钟";
                        }
                    }

                    // A chip is selected exactly when its count equals sessionLimitMinutes.
                    if (!(uiState.sessionLimitMinutes != i3)) {
                        value = true;
                    } else {
                        value = false;
                    }
                    composer.startReplaceGroup(-876369864);
                    SetupViewModel key = viewModel;
                    // Both checks run because of |; the click action is rebuilt if the view model
                    // instance or the minute count changed, or if nothing was remembered yet, and
                    // is reused otherwise.
                    boolean invalid = composer.changedInstance(key) | composer.changed(i3);
                    Object remembered = composer.rememberedValue();
                    if (invalid || remembered == ComposerSentinels.EMPTY) {
                        remembered = new SessionLimitAction(key, i3, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Action action = (Action) remembered;
                    composer.end(false);

                    // Chips get only the cell modifier; none carries a focus requester.
                    SetupComponents.ChoiceChip(label, value, action, RowCells.cellModifier(), composer, 0);

                }
                composer.end(false);
                composer.end(true);
            }
        } else {
            // Skipped, so the row keeps what it last emitted.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
