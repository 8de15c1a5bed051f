/*
 * Renders the exam screen body for a given content padding. It shows a loading pane while loading,
 * an error pane with retry when there is no paper, and otherwise a vertically scrolling column.
 * That column holds a progress card drawn by ProgressHeader, the current question drawn by
 * ExamUiKt.QuestionContent, previous/next buttons, a time-gated submit button and any error text.
 * Everything is read from the captured ExamUiState, and the constructor's callbacks are handed to
 * the child components that fire them.
 */
package app.exam.ui;

import layout.FillElement;
import layout.PaddingKt;
import layout.SizeKt;

import collections.EmptyList;
import collections.EmptySet;

import com.garritec.app.data.dto.ExamPaperVO;
import com.garritec.app.data.dto.QuestionVO;

import components.SetupComponents;

import kotlin.Unit;

import functions.Action;
import functions.Callback2;
import functions.Callback3;

import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

import lambda.ComposableLambdas;

import layout.Arrangements;
import layout.ColumnMeasure;
import layout.ContentPadding;
import layout.MeasurePolicyFactory;
import layout.RowMeasure;
import layout.RowPolicyFactory;
import layout.RowWeights;
import layout.SpacedArrangement;
import layout.Spacers;

import material.ColorRoles;
import material.ColorRolesKt;
import material.Texts;
import material.TypeScale;
import material.TypeScaleKt;

import node.NodeFactory;
import node.NodeSetter;
import node.NodeSetters;

import ranges.RangesKt;

import runtime.ComposeSupport;
import runtime.ComposerCore;
import runtime.LocalMap;
import runtime.NodeApplier;

import scroll.Scrolling;

import helpers.ComposeHelper;

import ui.Alignments;
import ui.LayoutNodeFactory;
import ui.ModifierCompanion;
import ui.UiModifier;

/**
 * Holds one snapshot of screen state plus its callbacks; invoke receives the padding, the composer
 * and the change flags, in that order.
 */
public final class ExamPageContent implements Callback3 {
  public final ExamUiState state;
  public final Action onRetry;
  public final Callback2 onSelect;
  public final Callback2 onMark;
  public final Callback2 onPageChange;
  public final Action onSubmit;
  /**
   * Passed on to ProgressHeader, where it decides whether the remote-control hint line is drawn.
   */
  public final boolean showHint;
  public final Action onPrevious;
  public final Action onNext;

  public ExamPageContent(ExamUiState state, Action onRetry, Callback2 onSelect, Callback2 onMark, Callback2 onPageChange,
      Action onSubmit, boolean showHint, Action onPrevious, Action onNext) {
    this.state = state;
    this.onRetry = onRetry;
    this.onSelect = onSelect;
    this.onMark = onMark;
    this.onPageChange = onPageChange;
    this.onSubmit = onSubmit;
    this.showHint = showHint;
    this.onPrevious = onPrevious;
    this.onNext = onNext;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    ContentPadding padding = (ContentPadding) p1;
    ComposerCore composer = (ComposerCore) p2;
    int changedFlags = ((Number) p3).intValue();
    // Skips only when padding is unchanged and the composer allows skipping; e.g. flags 16 with
    // unchanged padding become 18, and 18 & 0x13 is 18, so it skips, while changed padding gives
    // 20, which masks to 16 and recomposes.
    if ((((changedFlags & 6) == 0 ? changedFlags | (composer.changed(padding) ? 4 : 2) : changedFlags) & 0x13) == 18
        && composer.isSkipping()) {
      composer.skipToGroupEnd();
    } else {
      ExamUiState state = this.state;
      boolean loading = state.loading;
      ModifierCompanion companion = ModifierCompanion.Companion;
      // Loading is checked first, so a loading state shows the pane even if a paper or error is
      // also set.
      if (loading) {
        composer.startReplaceGroup(1970336869);
        SetupComponents.LoadingPane("正在按年级随机组卷…", PaddingKt.padding(companion, padding), composer, 6, 0);
        composer.end(false);
      } else {
        ExamPaperVO paper = state.paper;
        String error = state.error;
        // With no paper the error pane shows the stored error, or a fixed fallback message when
        // error is null.
        if (paper == null) {
          composer.startReplaceGroup(1970341876);
          SetupComponents.ErrorPane(error == null ? "试卷加载失败" : error, PaddingKt.padding(companion, padding),
              this.onRetry, composer, 0);
          composer.end(false);
        } else {
          // This group wraps the whole exam view and is closed by the last end(false), after the
          // column node.
          composer.startReplaceGroup(951372679);
          List questions;
          if (paper != null) {
            questions = paper.getQuestions();
          } else {
            questions = null;
          }
          if (questions == null) {
            questions = EmptyList.INSTANCE;
          }
          int index = state.currentIndex;
          // An index outside the list yields null, e.g. index 5 with 5 questions, and then no
          // question content is drawn.
          QuestionVO question = (QuestionVO) (index >= 0 && index < questions.size() ? questions.get(index) : null);
          // Padding is applied before filling the size, and the scroll state is obtained through
          // the composer so the position carries across recompositions.
          UiModifier scrolled = Scrolling.verticalScroll(PaddingKt.padding(companion, padding)
              .then(SizeKt.FillWholeMaxSize), Scrolling.rememberScrollState(composer));
          float gap = 8;
          UiModifier columnModifier = PaddingKt.padding(scrolled, 16, gap);
          ColumnMeasure columnPolicy = MeasurePolicyFactory.columnPolicy(Arrangements.Top, Alignments.Start, composer, 0);
          int keyHash = composer.compoundKeyHash;
          LocalMap localMap = composer.currentLocalMap();
          UiModifier materialized = LayoutNodeFactory.materialize(composer, columnModifier);
          NodeFactory factory = NodeSetters.CONSTRUCTOR;
          // The result is reused for the row below, since both nodes go through the same composer.
          boolean validApplier = composer.applier instanceof NodeApplier;
          if (!validApplier) {
            ComposeSupport.invalidApplier();
            throw null;
          }
          // A layout node is created on first insertion and reused afterwards; its measure policy,
          // locals, key hash and modifier are then set in that order.
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
          ComposeSupport.set(composer, setMeasurePolicy, columnPolicy);
          NodeSetter setLocals = NodeSetters.SET_LOCALS;
          ComposeSupport.set(composer, setLocals, localMap);
          NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
          // The key hash is written only on insertion or when it differs from the remembered
          // value, so unchanged recompositions skip the update.
          if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
            ComposeHelper.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
          }
          NodeSetter setModifier = NodeSetters.SET_MODIFIER;
          ComposeSupport.set(composer, setModifier, materialized);
          // The card body is a ProgressHeader over the same state and showHint, wrapped under a
          // fixed key.
          SetupComponents.SectionCard("答题进度", null,
              ComposableLambdas.rememberLambda(-1932712861, new ProgressHeader(state, showHint), composer), composer, 390);
          // A fixed group key lets the question block appear or disappear without shifting the
          // slots that follow.
          composer.startReplaceGroup(1584548174);
          if (question != null) {
            Long questionId = question.getQuestionId();
            // Answers are keyed by question id, and a question with no entry is shown with an
            // empty selection set.
            Set selected = (Set) state.answers.get(questionId);
            Set selectedKeys = selected == null ? EmptySet.INSTANCE : selected;
            int stable = QuestionVO.$stable;
            Callback2 pageChange = onPageChange;
            ExamUiKt.QuestionContent(question, selectedKeys, (K2.e_2) this.onSelect, (K2.e_2) onMark, (K2.e_2) pageChange, composer, stable);
          }
          composer.end(false);
          Spacers.Spacer(composer, SizeKt.height(companion, gap));
          FillElement fillWidth = SizeKt.FillWholeMaxWidth;
          // The navigation row spaces its two buttons by the same 8 gap, and each button takes an
          // equal weight of the width.
          RowMeasure rowPolicy = RowPolicyFactory.rowPolicy(new SpacedArrangement(gap), Alignments.Top, composer, 6);
          int rowKeyHash = composer.compoundKeyHash;
          LocalMap rowLocals = composer.currentLocalMap();
          UiModifier rowModifier = LayoutNodeFactory.materialize(composer, fillWidth);
          if (!validApplier) {
            ComposeSupport.invalidApplier();
            throw null;
          }
          composer.startReusableNode();
          if (composer.inserting) {
            composer.createNode(factory);
          } else {
            composer.useNode();
          }
          ComposeSupport.set(composer, setMeasurePolicy, rowPolicy);
          ComposeSupport.set(composer, setLocals, rowLocals);
          if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKeyHash)) {
            ComposeHelper.updateCompositeKeyHash(rowKeyHash, composer, rowKeyHash, setKeyHash);
          }
          ComposeSupport.set(composer, setModifier, rowModifier);
          // Previous is disabled at index 0.
          boolean hasPrevious = !(index <= 0);
          UiModifier previousModifier = RowWeights.fillWeight();
          SetupComponents.NavButton("上一题", onPrevious, previousModifier, hasPrevious, composer, 6, 0);
          // Next is disabled at the last index, e.g. index 9 of 10; with 0 questions, 0 >= -1 also
          // disables it.
          boolean hasNext = !(index >= state.questionCount() - 1);
          UiModifier nextModifier = RowWeights.fillWeight();
          SetupComponents.NavButton("下一题", onNext, nextModifier, hasNext, composer, 6, 0);
          // Closes the row node opened above.
          composer.end(true);
          Spacers.Spacer(composer, SizeKt.height(companion, 12));
          boolean submitting = state.submitting;
          long elapsed = state.elapsedSeconds;
          // Shows a submitting text while submitting, the submit text once elapsed reaches
          // minTotalSeconds, and otherwise the remaining seconds clamped at zero; e.g. min 300 and
          // elapsed 120 shows 180.
          String submitLabel = submitting ? "正在提交判卷…"
              : paper != null && !submitting && elapsed >= state.minTotalSeconds()
              ? "提交答卷（满分即解锁）"
              : "还需 " + RangesKt.coerceAtLeast(state.minTotalSeconds() - elapsed, 0L) + " 秒才能提交";
          // Same condition as the ready label, so the button is enabled exactly when the ready
          // text is shown.
          boolean canSubmit = paper != null && !submitting && elapsed >= state.minTotalSeconds();
          SetupComponents.SubmitButton(submitLabel, onSubmit, null, canSubmit, composer, 0, 4);
          composer.startReplaceGroup(1584603655);
          // An error is shown under the submit button even when a paper is loaded.
          if (error != null) {
            Spacers.Spacer(composer, SizeKt.height(companion, 10));
            Texts.Text(error, null, ((ColorRoles) composer.consume(ColorRolesKt.LocalColorRoles)).error, 0L, null, null,
                null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((TypeScale) composer.consume(TypeScaleKt.LocalTypeScale)).body, composer, 0, 0, 65530);
          }
          composer.end(false);
          Spacers.Spacer(composer, SizeKt.height(companion, 24));
          // Closes the column node; the next end closes the exam-view group.
          composer.end(true);
          composer.end(false);
        }
      }
    }
    return Unit.INSTANCE;
  }
}
