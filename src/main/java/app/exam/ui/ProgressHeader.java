/*
 * Draws the exam progress card: a header line with the one-based question position, the answered
 * count and the elapsed time, followed by a progress bar and score info rows. An offline-source
 * row and a remote-control hint line are also drawn, each only when its flag is set. All values
 * are read from the ExamUiState captured at construction.
 */
package app.exam.ui;

import layout.SizeKt;

import app.util.TimeRangeChecker;

import com.garritec.app.data.dto.ExamPaperVO;

import components.SetupComponents;

import kotlin.Unit;

import functions.Callback3;

import java.time.format.DateTimeFormatter;
import java.util.Arrays;
import java.util.Collection;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import layout.Spacers;

import material.ColorRoles;
import material.ColorRolesKt;
import material.Texts;
import material.TypeScale;
import material.TypeScaleKt;

import palette.ColorPalette;

import runtime.ComposerCore;
import runtime.LocalKey;

import style.TextStyling;

import ui.ModifierCompanion;

public final class ProgressHeader implements Callback3 {
  public final ExamUiState state;
  public final boolean showHint;

  public ProgressHeader(ExamUiState state, boolean showHint) {
    this.state = state;
    this.showHint = showHint;
  }

  @Override
  public final Object invoke(Object p1, Object p2, Object p3) {
    ComposerCore composer = (ComposerCore) p2;
    int changedFlags = ((Number) p3).intValue();
    // Skips when bit 16 is set and bit 1 is clear while the composer allows skipping; e.g. 16
    // skips, 17 recomposes.
    if ((changedFlags & 0x11) == 16 && composer.isSkipping()) {
      composer.skipToGroupEnd();
    } else {
      ExamUiState state = this.state;
      // currentIndex is zero-based, so the header shows it plus one.
      int current = state.currentIndex + 1;
      int count = state.questionCount();
      Map answers = state.answers;
      int answered;
      // Counts only answer entries whose selection set is non-empty, so a question whose choices
      // were all cleared is not counted as answered.
      if (answers.isEmpty()) {
        answered = 0;
      } else {
        answered = 0;
        for (Map.Entry entry : (Set<Map.Entry>) answers.entrySet()) {
          if (!((Collection) entry.getValue()).isEmpty()) {
            answered++;
          }
        }
      }
      DateTimeFormatter timeFormat = TimeRangeChecker.TIME_HM;
      long elapsed = state.elapsedSeconds;
      // Negative elapsed time is shown as zero.
      if (elapsed < 0L) {
        elapsed = 0L;
      }
      Object[] parts = new Object[2];
      long secondsPerMinute = 60;
      // E.g. 125 seconds gives 2 minutes and 5 seconds, formatted as 02:05.
      long minutes = elapsed / secondsPerMinute;
      long seconds = elapsed % secondsPerMinute;
      Locale locale = Locale.CHINA;
      parts[0] = minutes;
      parts[1] = seconds;
      String header = "第 " + current + " / " + count + " 题　已作答 " + answered
          + " 题　用时 " + String.format(locale, "%02d:%02d", Arrays.copyOf(parts, 2));
      LocalKey typography = TypeScaleKt.LocalTypeScale;
      Texts.Text(header, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          ((TypeScale) composer.consume(typography)).body, composer, 0, 0, 65534);
      ModifierCompanion companion = ModifierCompanion.Companion;
      Spacers.Spacer(composer, SizeKt.height(companion, 8));
      // The fraction is guarded against zero questions; e.g. index 2 of 10 gives 0.3.
      SetupComponents.progressBar(state.questionCount() == 0 ? 0.0F : (float) (state.currentIndex + 1) / state.questionCount(), null, composer, 0);
      ExamPaperVO paper = state.paper;
      // Shows 0 as the total score when there is no paper.
      SetupComponents.InfoRow("整套总分", (paper != null ? paper.getTotalScore() : 0) + " 分", null, 0L, composer, 6, 12);
      SetupComponents.InfoRow("满分要求", "全部答对才解锁", null, 0L, composer, 54, 12);
      composer.startReplaceGroup(-739395233);
      // The offline-cache source row is drawn only when the paper came from the cache.
      if (state.fromCache) {
        SetupComponents.InfoRow("试卷来源", "离线缓存（网络不可用）", null, ColorPalette.offline, composer, 54, 4);
      }
      composer.end(false);
      // The hint is drawn in the primary color with the label style.
      if (this.showHint) {
        Spacers.Spacer(composer, SizeKt.height(companion, 6));
        TextStyling hintStyle = ((TypeScale) composer.consume(typography)).label;
        Texts.Text("遥控器操作：方向键移动焦点，OK 键选择 / 确认", null,
            ((ColorRoles) composer.consume(ColorRolesKt.LocalColorRoles)).primary, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null, hintStyle, composer, 6, 0, 65530);
      }
    }
    return Unit.INSTANCE;
  }
}
