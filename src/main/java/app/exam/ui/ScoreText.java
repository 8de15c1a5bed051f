/*
 * Draws one full-width row that holds a semi-bold title followed by a caption-styled subtitle. The
 * subtitle takes the remaining width after a 12-unit gap. The title is drawn in the primary color
 * when the row is highlighted or the selected state holds true, and in the muted color otherwise.
 */
package app.exam.ui;

import layout.PaddingKt;
import layout.SizeKt;

import kotlin.Unit;

import font.Weight;

import functions.Callback2;

import kotlin.jvm.internal.Intrinsics;

import layout.Arrangements;
import layout.RowMeasure;
import layout.RowPolicyFactory;
import layout.RowWeights;
import layout.Spacers;

import material.ColorRoles;
import material.ColorRolesKt;
import material.Texts;
import material.TypeScale;
import material.TypeScaleKt;

import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;

import runtime.ComposeSupport;
import runtime.ComposerCore;
import runtime.LocalKey;
import runtime.LocalMap;
import runtime.MutableValue;
import runtime.NodeApplier;

import style.TextStyling;

import helpers.ComposeHelper;

import ui.Alignments;
import ui.LayoutNodeFactory;
import ui.UiModifier;
import ui.VerticalAlignment;

public final class ScoreText implements Callback2 {
  public final boolean highlighted;
  public final String title;
  public final String subtitle;
  /**
   * Read on each composition as a Boolean, so a change in its value affects the title color.
   */
  public final MutableValue selectedState;

  public ScoreText(boolean highlighted, String title, String subtitle, MutableValue selectedState) {
    this.highlighted = highlighted;
    this.title = title;
    this.subtitle = subtitle;
    this.selectedState = selectedState;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    ComposerCore composer = (ComposerCore) p1;
    // Skips only when the low two flag bits equal 2 and the composer allows skipping; e.g. 2
    // skips, 3 recomposes.
    if ((((Number) p2).intValue() & 3) == 2 && composer.isSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // Fills the width before padding by 14, and the row centers its children vertically.
      UiModifier rowModifier = PaddingKt.padding(SizeKt.FillWholeMaxWidth, 14);
      VerticalAlignment centerVertically = Alignments.CenterVertically;
      RowMeasure rowPolicy = RowPolicyFactory.rowPolicy(Arrangements.Start, centerVertically, composer, 48);
      int keyHash = composer.compoundKeyHash;
      LocalMap localMap = composer.currentLocalMap();
      UiModifier materialized = LayoutNodeFactory.materialize(composer, rowModifier);
      NodeFactory factory = NodeSetters.CONSTRUCTOR;
      // The node can only be emitted through a NodeApplier; otherwise invalidApplier is called and
      // the method throws.
      if (!(composer.applier instanceof NodeApplier)) {
        ComposeSupport.invalidApplier();
        throw null;
      }
      // The row node is created on first insertion and reused afterwards, then its policy, locals,
      // key hash and modifier are set.
      composer.startReusableNode();
      if (composer.inserting) {
        composer.createNode(factory);
      } else {
        composer.useNode();
      }
      ComposeSupport.set(composer, NodeSetters.SET_MEASURE_POLICY, rowPolicy);
      ComposeSupport.set(composer, NodeSetters.SET_LOCALS, localMap);
      NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
      // Writes the key hash only on insertion or when it differs from the remembered value.
      if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
        ComposeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
      }
      ComposeSupport.set(composer, NodeSetters.SET_MODIFIER, materialized);
      LocalKey typography = TypeScaleKt.LocalTypeScale;
      TextStyling titleStyle = ((TypeScale) composer.consume(typography)).title;
      Weight semiBold = Weight.SemiBold;
      long color;
      // Muted only when both the highlighted flag and the selected value are false; either one
      // being true gives primary. Each branch has its own group key, so switching colors swaps
      // groups cleanly.
      if (!this.highlighted && !(Boolean) this.selectedState.getValue()) {
        composer.startReplaceGroup(-1234500494);
        color = ((ColorRoles) composer.consume(ColorRolesKt.LocalColorRoles)).muted;
        composer.end(false);
      } else {
        composer.startReplaceGroup(-1234579141);
        color = ((ColorRoles) composer.consume(ColorRolesKt.LocalColorRoles)).primary;
        composer.end(false);
      }
      Texts.Text(this.title, null, color, 0L, null, semiBold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle,
          composer, 196608, 0, 65498);
      Spacers.Spacer(composer, SizeKt.width(12));
      TextStyling captionStyle = ((TypeScale) composer.consume(typography)).caption;
      // The weight makes the subtitle fill whatever width the title and spacer leave.
      UiModifier weighted = RowWeights.fillWeight();
      Texts.Text(this.subtitle, weighted, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          captionStyle, composer, 0, 0, 65532);
      // Closes the row node opened above.
      composer.end(true);
    }
    return Unit.INSTANCE;
  }
}
