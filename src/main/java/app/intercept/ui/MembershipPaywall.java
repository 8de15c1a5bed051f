/*
 * Builds the intercept screen's column by hand through the composer. It creates or reuses a column
 * node, sets its measure policy, composition context, key hash and modifier, then emits the texts
 * and actions as children. The headline and subtitle come from info, with fixed fallbacks when
 * blank. membershipRequired chooses both the fallback subtitle and which action group follows. The
 * modifier built from focusRequester goes only on the primary action of the branch shown.
 */
package app.intercept.ui;

import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.c_2;
import androidx.compose.ui.focus.a_2;

import runtime.ComposeApplier;
import compose.Composer;
import compose.ComposerUpdaters;
import runtime.CompositionContext;
import compose.TextStyleLocalKey;
import kotlin.Unit;
import components.SetupComponents;
import font.TextOverflow;
import functions.Action;
import functions.Callback2;
import helpers.ComposeHelper;
import kotlin.jvm.internal.Intrinsics;
import layout.Arrangement;
import layout.MeasurePolicy;
import layout.MeasurePolicyFactory;
import foundation.SpacerComposable;
import material.ColorScheme;
import material.LocalColorScheme;
import material.LocalTypography;
import material.Text;
import material.Typography;
import node.ComposeFactory;
import node.ComposeNode;
import node.ComposeNodeBlock;
import node.ComposeNodeFields;
import text.StringUtils;
import style.TextConfig;
import focus.FocusState;
import text.TextStyle;
import theme.ColorPalette;
import ui.Alignment;
import ui.LayoutNodeFactory;
import ui.Modifier2;
import ui.ModifierCompanion;
import units.TextUnits;

/**
 * Column content of the intercept screen: headline, explanation, an optional
 * remote-control hint and either the membership actions or the exam unlock action.
 */
public final class MembershipPaywall implements Callback2 {
    /**
     * Supplies title and subtitle; either may be blank and is then replaced.
     */
    public final InterceptInfo info;
    public final boolean showRemoteHint;
    public final boolean membershipRequired;
    /**
     * Called by both buttons of the membership branch.
     */
    public final Action onOpenMembership;
    public final FocusState focusRequester;
    public final Action onStartUnlock;

    public MembershipPaywall(InterceptInfo info, boolean showRemoteHint, boolean membershipRequired,
                             Action onOpenMembership, FocusState focusRequester,
                             Action onStartUnlock) {
        this.info = info;
        this.showRemoteHint = showRemoteHint;
        this.membershipRequired = membershipRequired;
        this.onOpenMembership = onOpenMembership;
        this.focusRequester = focusRequester;
        this.onStartUnlock = onStartUnlock;
    }

    /**
     * Skipped when the low two bits equal 2 and the composer can skip. Otherwise it emits one
     * column whose content depends on membershipRequired and showRemoteHint. A blank title or subtitle falls
     * back to fixed text.
     */
    @Override
    public final Object invoke(Object top, Object bits) {
        Composer composer = (Composer) top;
        int flags = ((Number) bits).intValue();

        if ((flags & 0x3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            ModifierCompanion mc = ModifierCompanion.INSTANCE;

            Modifier2 fillWithPadding = b_2.e(c_2.b, 24);

            // The column stacks its children from the top and centres them horizontally.
            MeasurePolicy policy = MeasurePolicyFactory.columnMeasurePolicy(
                    Arrangement.Top, Alignment.CenterHorizontally, composer, 54);
            // Captured before startNode and written into the node below.
            int keyHash = composer.compoundKeyHash;
            CompositionContext compositionContext = composer.rememberCompositionContext();
            Modifier2 composedModifier = LayoutNodeFactory.materialize(
                    composer, fillWithPadding);

            // Column
            ComposeNodeFields nodeFields = ComposeNode.Companion;
            nodeFields.getClass();
            ComposeFactory constructor = ComposeNodeFields.Constructor;

            // An applier of any other type ends the call through invalidApplier before any node is
            // started.
            if (!(composer.applier instanceof ComposeApplier)) {
                ComposerUpdaters.invalidApplier();
                throw null;
            }
            composer.startNode();
            // On first insertion the node is created from the constructor. On recomposition the
            // existing node is reused and only updated.
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposerUpdaters.set(composer, ComposeNodeFields.SetMeasurePolicy, policy);
            ComposerUpdaters.set(composer, ComposeNodeFields.SetCompositionContext,
                    compositionContext);
            ComposeNodeBlock setCompoundKeyHash = ComposeNodeFields.SetCompoundKeyHash;
            // The key hash is written only when inserting or when the stored value differs. For
            // example, an unchanged hash on recomposition skips the write.
            if (composer.inserting ||
                    !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                ComposeHelper.setNodeIndex(keyHash, composer, keyHash, setCompoundKeyHash);
            }
            ComposerUpdaters.set(composer, ComposeNodeFields.SetModifier, composedModifier);

            // --- Headline ---
            String headline = info.title;
            // A blank title falls back to a fixed headline. Either way it is drawn in the accent
            // colour at 30 sp and ellipsized on overflow.
            if (StringUtils.isBlank(headline)) {
                headline = "使用时间已到";
            }
            Text.Text(headline, null, ColorPalette.accent,
                    TextUnits.sp(30), null, TextOverflow.Ellipsis,
                    null, 0L, null, new TextConfig(3), 0L, 0, false, 0, 0, null, null,
                    composer, 199680, 0, 130514);

            // --- Subtitle ---
            Modifier2 gapHeight = c_2.b(mc, 18);
            SpacerComposable.Spacer(composer, gapHeight);

            String subtitle = info.subtitle;
            // The fallback subtitle depends on membershipRequired, so it always matches the actions shown
            // below.
            if (StringUtils.isBlank(subtitle)) {
                if (membershipRequired) {
                    subtitle = "开通会员后可继续使用。";
                } else {
                    subtitle = "完成试卷答题并取得满分，即可继续使用。";
                }
            }
            TextStyleLocalKey textStyle = LocalTypography.current;
            // Typography is read from the composition local, so the subtitle and hints follow the
            // current theme.
            TextStyle bodyStyle = ((Typography) composer.consume(textStyle)).bodyColor;
            Text.Text(subtitle, null, 0L, 0L, null, null, null, 0L, null,
                    new TextConfig(3), 0L, 0, false, 0, 0, null,
                    bodyStyle,
                    composer, 0, 0, 65022);

            // --- Remote control hint ---
            composer.startReplaceableGroup(1301057304);
            // The group opened just above wraps this check whether or not the hint shows. This
            // keeps the slot positions of what follows the same in both cases.
            if (showRemoteHint) {
                Modifier2 gapHeight2 = c_2.b(mc, 10);
                SpacerComposable.Spacer(composer, gapHeight2);

                TextStyle remoteHintStyle = ((Typography) composer.consume(textStyle)).hintColor;
                Text.Text("遥控器操作：方向键移动焦点，OK 键确认", null,
                        ((ColorScheme) composer.consume(LocalColorScheme.current)).onSurface,
                        0L, null, null, null, 0L, null,
                        new TextConfig(3), 0L, 0, false, 0, 0, null,
                        remoteHintStyle,
                        composer, 6, 0, 65018);
            }
            composer.endReplaceableGroup(false);

            // --- Main actions (membership vs. exam unlock) ---
            FocusState headlineFocus = focusRequester;
            // Each branch opens its own group with a distinct key, so switching membershipRequired replaces
            // the content instead of reusing its slots.
            if (membershipRequired) {
                composer.startReplaceableGroup(1678476552);
                // gap serves both this spacer and the one between the two buttons.
                float gap = 12;
                Modifier2 gapHeight3 = c_2.b(mc, gap);
                SpacerComposable.Spacer(composer, gapHeight3);

                TextStyle memberHintStyle = ((Typography) composer.consume(textStyle)).hintColor;
                Text.Text("会员支持按月或按年续费，缴费成功后立即恢复使用。",
                        null,
                        ((ColorScheme) composer.consume(LocalColorScheme.current)).secondaryText,
                        0L, null, null, null, 0L, null,
                        new TextConfig(3), 0L, 0, false, 0, 0, null,
                        memberHintStyle,
                        composer, 6, 0, 65018);

                Modifier2 gapHeight4 = c_2.b(mc, 32);
                SpacerComposable.Spacer(composer, gapHeight4);

                // Only the primary button carries the focus modifier; the secondary one gets null
                // for its modifier.
                Modifier2 focusMod = a_2.a(headlineFocus);
                Action openMembership = onOpenMembership;
                SetupComponents.PrimaryAction("开通会员", openMembership, focusMod, false,
                        composer, 6, 8);
                Modifier2 gapHeight5 = c_2.b(mc, gap);
                SpacerComposable.Spacer(composer, gapHeight5);

                // Re-checking the membership runs the same action as opening it
                SetupComponents.SecondaryAction("已开通？重新检查", openMembership, null,
                        false, composer, 6, 12);

                composer.endReplaceableGroup(false);
            } else {
                // The exam branch has a single primary action, which calls onStartUnlock.
                composer.startReplaceableGroup(1679311568);
                Modifier2 gapHeight6 = c_2.b(mc, 12);
                SpacerComposable.Spacer(composer, gapHeight6);

                TextStyle examHintStyle = ((Typography) composer.consume(textStyle)).hintColor;
                Text.Text("试卷按孩子所在年级随机组卷，共 10 题；全部答对（满分）才能解锁。",
                        null,
                        ((ColorScheme) composer.consume(LocalColorScheme.current)).secondaryText,
                        0L, null, null, null, 0L, null,
                        new TextConfig(3), 0L, 0, false, 0, 0, null,
                        examHintStyle,
                        composer, 6, 0, 65018);

                Modifier2 gapHeight7 = c_2.b(mc, 32);
                SpacerComposable.Spacer(composer, gapHeight7);

                Modifier2 focusMod = a_2.a(headlineFocus);
                SetupComponents.PrimaryAction("开始答题解锁", onStartUnlock, focusMod, false,
                        composer, 6, 8);

                composer.endReplaceableGroup(false);
            }
            // Pairs with startNode above and closes the column after every child group has ended.
            composer.endReplaceableGroup(true);
        }

        return Unit.INSTANCE;
    }
}
