/*
 * Acts as a coroutine body that checks the exam state once and asks owner to load a paper when
 * needed. create makes a fresh copy that shares owner and state, and h builds one and runs it at
 * once.
 */
package app.exam.ui;

// 启动时若还没有试卷且不在加载中，则触发加载
public final class StateCheckCoroutine extends D2.j_2 implements K2.e_2 {
    public final ExamViewModel owner;
    public final G.d1_2 state;

    public StateCheckCoroutine(ExamViewModel owner, G.g0_2 state, B2.d_2 $completion) {
        super(2, $completion);
        this.owner = owner;
        this.state = state;
    }

    @Override
    public B2.d_2 create(Object value, B2.d_2 $completion) {
        G.g0_2 state = (G.g0_2) this.state;
        return new StateCheckCoroutine(owner, state, $completion);
    }

    @Override
    public Object h(Object $this$launch, Object $completion) {
        return ((StateCheckCoroutine) create($this$launch, (B2.d_2) $completion)).invokeSuspend(x2.w_2.a);
    }

    @Override
    public Object invokeSuspend(Object $result) {
        Object coroutineSingletons = C2.a_2.COROUTINE_SUSPENDED;
        // A failed resumption result is rethrown here, before state is read.
        kotlin.ResultKt.throwOnFailure($result);
        G.d1_2 state = this.state;
        // Example: paper null and loading false calls loadExamIfNeeded; paper null and loading
        // true makes no call, and any non-null paper makes no call either.
        if (((ExamUiState) state.getValue()).paper == null && !((ExamUiState) state.getValue()).loading) {
            this.owner.loadExamIfNeeded();
        }
        return x2.w_2.a;
    }
}
