/*
 * Renders the body of the grade section card: a description line, then for each school stage a
 * heading followed by rows of grade choice chips, and last an info row with the current selection.
 * Each row is a full-width row layout node built inline with the composer and padded with spacers,
 * so every row has three cells. A counter shared with the caller numbers chips across all stages,
 * so only the chip seen at count zero gets the focus requester. Clicking a chip runs a remembered
 * action bound to the view model and that grade.
 */
package app.setup;

import app.intercept.ui.ActionRunner;

import layout.FillElement;

import kotlin.Unit;

import collections.CollectionUtils;

import com.garritec.app.domain.model.Grade;

import focus.FocusState;

import font.FontWeight;

import foundation.Arrangement;
import foundation.BoxScope;
import foundation.ListLayout;
import foundation.ListStateHolder;
import foundation.RowCells;
import foundation.SpacerComposable;

import functions.Action;
import functions.Callback3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Ref.IntRef;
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

public final class GradeSectionContent implements Callback3 {

    public final SetupUiState uiState;

    /**
     * Incremented once per chip and never reset here, so the first chip is the first one composed
     * since the caller last set this counter to zero.
     */
    public final IntRef gradeCounter;

    public final SetupViewModel viewModel;

    public final FocusState focusRequester;

    public GradeSectionContent(final SetupUiState uiState, final IntRef gradeCounter, final SetupViewModel viewModel, final FocusState focusRequester) {
        this.uiState = uiState;
        this.gradeCounter = gradeCounter;
        this.viewModel = viewModel;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxScope scope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$SectionCard");
        // Skips only when bit 4 is set, bit 0 is clear and the composer allows skipping; e.g.
        // changed 16 gives 16 and may skip, while 17 or 0 always composes.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            Text.render("试卷按年级随机组卷，共 9 个年级可选（小学 1-6、初中 1-3）。", null, ((ColorScheme) composer.consume(LocalColorScheme.local)).subtleColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(LocalTypography.local)).bodyStyle, composer, 6, 0, 65530);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 8));
            // Opens the group for the stage loop, which the end(false) after the loop closes;
            // every start must be matched by an end in the same order.
            composer.startReplaceGroup(-1477255547);
            for (String stageLabel : Grade.Companion.getSTAGES()) {
                Text.render(stageLabel, null, 0L, 0L, null, FontWeight.emphasis, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((Typography) composer.consume(LocalTypography.local)).bodyStyle, composer, 196608, 0, 65502);
                SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 6));
                composer.startReplaceGroup(-1477246744);
                // Each stage's grades come in rows of at most three
                Iterator iterator = CollectionUtils.chunked(Grade.Companion.byStage(stageLabel)).iterator();
                // Each chunk becomes one row; its measure policy, local map, key hash and
                // materialized modifier are read from the composer before the node is started.
                while (iterator.hasNext()) {
                    List rowItems = (List) iterator.next();
                    FillElement fillWidth = androidx.compose.foundation.layout.c_2.a;
                    ListStateHolder measurePolicy = ListLayout.rowMeasurePolicy(Arrangement.horizontal, Alignment.vertical, composer, 6);
                    int keyHash = composer.compoundKeyHash;
                    CompositionContext localMap = composer.currentCompositionLocalMap();
                    Modifier2 modifier = LayoutNodeFactory.materialize(composer, fillWidth);
                    ComposeNode.Companion.getClass();
                    NodeFactory nodeFactory = ComposeFactory.constructor;

                    // Row nodes can only be emitted into a ComposeApplier; with any other applier,
                    // invalidApplier runs and the method does not go on.
                    if (!(composer.applier instanceof ComposeApplier)) {
                        ComposerUpdaters.invalidApplier();
                        throw null;
                    } else {
                        composer.startReusableNode();
                        // On first composition a new node is created from the factory; on
                        // recomposition the existing node is reused and updated by the set calls
                        // below.
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ComposerUpdaters.set(composer, ComposeFactory.setMeasurePolicy, measurePolicy);
                        ComposerUpdaters.set(composer, ComposeFactory.setLocalMap, localMap);
                        ComposeNodeBlock block = ComposeFactory.setCompositeKeyHash;
                        // The key hash is written only when inserting or when it differs from the
                        // remembered value.
                        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeHelper.updateCompoundKeyHash(keyHash, composer, keyHash, block);
                        }
                        ComposerUpdaters.set(composer, ComposeFactory.setModifier, modifier);
                        composer.startReplaceGroup(2002902870);
                        for (Iterator iterator1 = rowItems.iterator(); iterator1.hasNext(); ) {
                            Grade item = (Grade) iterator1.next();
                            // Only the very first grade chip gets the focus requester
                            IntRef counter = gradeCounter;
                            int count = counter.element;
                            // Example: with the counter at 0 this chip gets isFirst 1 and leaves 1
                            // behind, so every later chip sees a non-zero count and gets isFirst
                            // 0.
                            int isFirst = count == 0 ? 1 : 0;
                            count++;
                            counter.element = count;

                            String label = item.getLabel();
                            // Selection compares by reference with the grade held in the UI state.
                            boolean selected = uiState.grade == item;
                            composer.startReplaceGroup(1920491949);
                            SetupViewModel actionState = viewModel;
                            // The | operator runs both changed checks; the action is rebuilt when
                            // the view model instance or the grade changed, or when nothing has
                            // been remembered yet.
                            boolean invalid = composer.changedInstance(actionState) | composer.changed(item);
                            Object remembered = composer.rememberedValue();
                            if (invalid || remembered == ComposerSentinels.EMPTY) {
                                remembered = new ActionRunner(actionState, 5, item);
                                composer.updateRememberedValue(remembered);
                            }
                            Action onClick = (Action) remembered;
                            composer.end(false);
                            // Only the first chip gets the focus modifier appended after its cell
                            // modifier; the others append the empty companion modifier.
                            SetupComponents.ChoiceChip(label, selected, onClick, RowCells.cellModifier().then(isFirst != 0 ? androidx.compose.ui.focus.a_2.a(focusRequester) : modifierCompanion), composer, 0);
                        }
                        composer.end(false);
                        composer.startReplaceGroup(2002930007);

                        // Pads short rows with empty cells; e.g. a row of two grades gets one
                        // spacer and a full row of three gets none, so cells line up across rows.
                        for (int i = 0; i < 3 - rowItems.size(); i++) {
                            SpacerComposable.spacer(composer, RowCells.cellModifier());
                        }
                        composer.end(false);
                        // end(true) closes the reusable node opened by startReusableNode.
                        composer.end(true);
                    }
                }
                // Closes the per-stage row group before the gap that separates stages.
                composer.end(false);
                SpacerComposable.spacer(composer, androidx.compose.foundation.layout.c_2.b(modifierCompanion, 4));
            }
            composer.end(false);

            // grade must be non-null here, or reading its label fails.
            SetupComponents.InfoRow("当前选择", uiState.grade.getLabel(), null, 0L, composer, 6, 12);

        } else {
            // Nothing relevant changed, so the whole section keeps its previous output.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
