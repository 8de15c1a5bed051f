/*
 * Click handler that reports a mark choice for one question to the handler.
 */
package app.exam.ui;

import com.garritec.app.data.dto.QuestionVO;

import kotlin.Unit;

import functions.Action;
import functions.Callback2;

public final class MarkAction implements Action {
  public final int mode;
  public final Callback2 handler;
  public final QuestionVO question;

  public MarkAction(Callback2 handler, QuestionVO question, int mode) {
    this.mode = mode;
    this.handler = handler;
    this.question = question;
  }

  @Override
  public final Object invoke() {
    // Mode 0 sends the question id with TRUE; every other mode sends it with FALSE.
    switch (this.mode) {
      case 0:
        {
          this.handler.invoke(this.question.getQuestionId(), Boolean.TRUE);
          return Unit.INSTANCE;
        }
      default:
        {
          this.handler.invoke(this.question.getQuestionId(), Boolean.FALSE);
          return Unit.INSTANCE;
        }
    }
  }
}
