/*
 * Click handler that reports the chosen option of one question to the handler.
 */
package app.exam.ui;

import com.garritec.app.data.dto.OptionVO;
import com.garritec.app.data.dto.QuestionVO;

import kotlin.Unit;

import functions.Action;
import functions.Callback2;

public final class OptionClickAction implements Action {
  public final int mode;
  public final Callback2 handler;
  public final QuestionVO question;
  public final OptionVO option;

  public OptionClickAction(Callback2 handler, QuestionVO question, OptionVO option, int mode) {
    this.mode = mode;
    this.handler = handler;
    this.question = question;
    this.option = option;
  }

  @Override
  public final Object invoke() {
    // Every mode makes the same call, passing the question id and the option key, so the handler
    // receives the pair regardless of mode.
    switch (this.mode) {
      case 0:
        {
          this.handler.invoke(this.question.getQuestionId(), this.option.getKey());
          return Unit.INSTANCE;
        }
      default:
        {
          this.handler.invoke(this.question.getQuestionId(), this.option.getKey());
          return Unit.INSTANCE;
        }
    }
  }
}
