/*
 * Supplies the exam result view's bodies as one two-argument callback, where p1 is the composer
 * and p2 the change flags. The headline depends only on the result's unlocked flag. The column is
 * built by hand: it opens a reusable layout node and sets its measure policy, locals, key hash and
 * modifier in that order. It then emits the score, a note and, on failure, each wrong question
 * with the child's answer and the correct one. Every group opened is closed before Unit is
 * returned.
 */
package app.exam.ui;

import layout.SizeKt;

import collections.CollectionsKt;

import com.garritec.app.data.dto.ExamResultVO;
import com.garritec.app.data.dto.WrongQuestionVO;

import concat.Concat;

import kotlin.Unit;

import font.Weight;

import functions.Callback2;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import layout.Arrangements;
import layout.ColumnMeasure;
import layout.MeasurePolicyFactory;
import layout.Spacers;

import material.ColorRoles;
import material.ColorRolesKt;
import material.Texts;
import material.TypeScale;
import material.TypeScaleKt;

import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;

import palette.ColorPalette;

import runtime.ComposeSupport;
import runtime.ComposerCore;
import runtime.LocalKey;
import runtime.LocalMap;
import runtime.NodeApplier;

import scroll.Scrolling;

import style.TextStyling;

import helpers.ComposeHelper;

import text.PatternHolder;
import text.StringOps;
import text.StringUtils;

import ui.Alignments;
import ui.LayoutNodeFactory;
import ui.ModifierCompanion;
import ui.UiModifier;

/**
 * Two composable bodies picked by mode. Mode 0 emits only the headline text. Any other value emits
 * the scrollable result column. Both read only the captured result.
 */
public final class ExamResultTextContent implements Callback2 {
  /**
   * Any value other than 0 selects the column, so 1 and 7 behave alike.
   */
  public final int mode;
  public final ExamResultVO result;

  public ExamResultTextContent(ExamResultVO result, int mode) {
    this.mode = mode;
    this.result = result;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (this.mode) {
      case 0:
        {
          // p1 must be a ComposerCore and p2 a Number, or the casts throw ClassCastException.
          ComposerCore composer = (ComposerCore) p1;
          // Skips only when the low two change bits equal 2 and the composer allows skipping.
          // Otherwise the headline is emitted again.
          if ((((Number) p2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
          } else {
            // Only the text is given: 恭喜，解锁成功！ when unlocked and 未达满分，需要重做 otherwise. Every other
            // Text option is left at its default.
            Texts.Text(this.result.getUnlocked() ? "恭喜，解锁成功！" : "未达满分，需要重做", null, 0L, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
          }
          return Unit.INSTANCE;
        }
      default:
        {
          ComposerCore composer = (ComposerCore) p1;
          if ((((Number) p2).intValue() & 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd();
          } else {
            ModifierCompanion companion = ModifierCompanion.Companion;
            // The scroll state is remembered in the composition, so the scroll position survives
            // recomposition of this body.
            UiModifier middle = Scrolling.verticalScroll(companion, Scrolling.rememberScrollState(composer));
            // Children stack from the top and align to the start edge.
            ColumnMeasure columnPolicy = MeasurePolicyFactory.columnPolicy(Arrangements.Top, Alignments.Start, composer, 0);
            int keyHash = composer.compoundKeyHash;
            LocalMap localMap = composer.currentLocalMap();
            UiModifier columnModifier = LayoutNodeFactory.materialize(composer, middle);
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            // The column node can only be built under a NodeApplier. Any other applier stops
            // composition here.
            if (!(composer.applier instanceof NodeApplier)) {
              ComposeSupport.invalidApplier();
              throw null;
            }
            composer.startReusableNode();
            // Inserting creates a new node, while recomposition reuses the existing one. The
            // setters below therefore run in the same order on both paths.
            if (composer.inserting) {
              composer.createNode(factory);
            } else {
              composer.useNode();
            }
            // These setters apply to the node just created or reused, so they must come after
            // createNode or useNode.
            ComposeSupport.set(composer, NodeSetters.SET_MEASURE_POLICY, columnPolicy);
            ComposeSupport.set(composer, NodeSetters.SET_LOCALS, localMap);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            // The key hash is pushed only when inserting or when the remembered value differs from
            // the current hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
              ComposeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeSupport.set(composer, NodeSetters.SET_MODIFIER, columnModifier);
            ExamResultVO result = this.result;
            // Built from the prefix 得分： and the separator " / " around score and total, for
            // example 得分：80 / 100.
            String scoreText = Concat.join(result.getScore(), result.getTotalScore(), "得分：", " / ");
            LocalKey typography = TypeScaleKt.LocalTypeScale;
            // The typography comes from the composition local, so the score line follows the
            // theme's title style.
            TextStyling titleStyle = ((TypeScale) composer.consume(typography)).title;
            // The score line is colored success when unlocked and failure otherwise.
            Texts.Text(scoreText, null, result.getUnlocked() ? ColorPalette.success : ColorPalette.failure, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 0, 0, 65530);
            // An 8-unit gap separates the score line from the note below it.
            Spacers.Spacer(composer, SizeKt.height(companion, 8));
            // Each branch has its own replace-group key, so switching between unlocked and failed
            // swaps the subtree instead of reusing slots. Each branch closes with end(false).
            if (result.getUnlocked()) {
              composer.startReplaceGroup(-1450446113);
              Texts.Text("服务端已开启新一轮计时，可以继续使用同样时长啦。",
                  null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  ((TypeScale) composer.consume(typography)).body, composer, 6, 0, 65534);
              composer.end(false);
            } else {
              composer.startReplaceGroup(-1450199973);
              // For example, three wrong questions give 答错 3 题，必须全部答对（满分）才能解锁。
              Texts.Text(ComposeHelper.format("答错 ", result.getWrongQuestions().size(),
                  " 题，必须全部答对（满分）才能解锁。"),
                  null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                  ((TypeScale) composer.consume(typography)).body, composer, 0, 0, 65534);
              Spacers.Spacer(composer, SizeKt.height(companion, 10));
              // The questions are drawn in list order. An empty list draws only the count line,
              // showing 0, and no items.
              Iterator<WrongQuestionVO> iterator = result.getWrongQuestions().iterator();
              int index = 0;
              while (iterator.hasNext()) {
                Object element = iterator.next();
                int number = index + 1;
                // index only goes negative after int overflow. It throws rather than numbering
                // items with negative values.
                if (index < 0) {
                  CollectionsKt.throwIndexOverflow();
                  throw null;
                }
                WrongQuestionVO question = (WrongQuestionVO) element;
                // Strip markup, decode the common entities, then collapse whitespace.
                String content = question.getContent();
                // Both patterns are shared fields of ExamUiKt, so every item is cleaned the same
                // way.
                PatternHolder tagPattern = ExamUiKt.htmlTagPattern;
                // Tags become a space rather than nothing, so words on either side of a tag stay
                // apart. The whitespace collapse below removes the extra spaces.
                String stripped = tagPattern.pattern.matcher(content).replaceAll(" ");
                // "&amp;" is decoded last, so "&amp;lt;" ends as "&lt;" rather than "<".
                String decoded = StringOps.replace(StringOps.replace(StringOps.replace(StringOps.replace(stripped, "&nbsp;", " "),
                    "&lt;", "<"), "&gt;", ">"), "&amp;", "&");
                PatternHolder spacePattern = ExamUiKt.whitespacePattern;
                String collapsed = spacePattern.pattern.matcher(decoded).replaceAll(" ");
                // Numbering is one-based, for example "3. " for the third wrong question. The
                // cleaned text is trimmed before being truncated to 60.
                String questionText = number + ". " + StringUtils.truncate(60, StringUtils.trim(collapsed).toString());
                LocalKey itemTypography = TypeScaleKt.LocalTypeScale;
                TextStyling bodyStyle = ((TypeScale) composer.consume(itemTypography)).body;
                // The question line is set in medium weight, so it stands out from the answer line
                // under it.
                Texts.Text(questionText, null, 0L, 0L, null, Weight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    bodyStyle, composer, 196608, 0, 65502);
                String answer = question.getYourAnswer();
                // A blank answer is shown as the "未作答" placeholder instead of an empty string.
                if (StringUtils.isBlank(answer)) {
                  answer = "未作答";
                }
                String correctAnswer = question.getCorrectAnswer();
                String correctText = "你的答案：" + answer + "　正确答案：" + correctAnswer;
                TextStyling answerStyle = ((TypeScale) composer.consume(itemTypography)).body;
                // The answer line uses the theme's muted color, so it reads as secondary to the
                // question.
                Texts.Text(correctText, null, ((ColorRoles) composer.consume(ColorRolesKt.LocalColorRoles)).muted, 0L, null,
                    null, null, 0L, null, null, 0L, 0, false, 0, 0, null, answerStyle, composer, 0, 0, 65530);
                // A 6-unit gap follows each item, the last one included.
                Spacers.Spacer(composer, SizeKt.height(companion, 6));
                // index moves forward only here, so number is always index + 1 for the item just
                // drawn.
                index = number;
              }
              composer.end(false);
            }
            // end(true) closes the reusable column node opened by startReusableNode.
            composer.end(true);
          }
          return Unit.INSTANCE;
        }
    }
  }
}
