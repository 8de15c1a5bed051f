/*
 * Picks one of two callbacks from an exam result. c() reads the result's unlocked flag, invokes
 * onStart when it is true and onRetry otherwise, then returns Unit; all three fields are set once,
 * in the constructor.
 */
package app.exam.ui;

import com.garritec.app.data.dto.ExamResultVO;

/**
 * The result dialog's confirm action: "开始使用" (onStart) after an unlock, otherwise "重做本套"
 * (onRetry). The child home's merged callback (ActionCallback kind 1) does the same.
 */
public final class ResultChoice implements K2.a_2<Object> {
    public final ExamResultVO result;
    public final K2.a_2 onStart;
    public final K2.a_2 onRetry;

    public ResultChoice(ExamResultVO result, K2.a_2 onStart, K2.a_2 onRetry) {
        this.result = result;
        this.onStart = onStart;
        this.onRetry = onRetry;
    }

    @Override
    public Object c() {
        (result.getUnlocked() ? onStart : onRetry).c();
        return kotlin.Unit.INSTANCE;
    }
}
