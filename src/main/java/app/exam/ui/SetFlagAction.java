/*
 * Click handler that sends one question's id together with a fixed boolean to the handler.
 */
package app.exam.ui;

import com.garritec.app.data.dto.QuestionVO;

import kotlin.Unit;

import functions.Action;
import functions.Callback2;

public final class SetFlagAction implements Action {
  public final Callback2 handler;
  public final QuestionVO question;
  public final boolean flag;

  public SetFlagAction(Callback2 handler, QuestionVO question, boolean flag) {
    this.handler = handler;
    this.question = question;
    this.flag = flag;
  }

  @Override
  public final Object invoke() {
    // The flag is fixed at construction, so every invocation sends the same value for this
    // question.
    this.handler.invoke(this.question.getQuestionId(), Boolean.valueOf(this.flag));
    return Unit.INSTANCE;
  }
}
