/*
 * h receives a question id and an answer value, casts the receiver to ExamViewModel and the id to
 * long, then dispatches on kind.
 */
package app.intercept.ui;

import app.exam.ui.ExamViewModel;

/**
 * The exam screen's bound references to the view model's two-argument answer methods
 * (vm::selectSingle, vm::toggleMultiple, vm::judge); the kind names the method.
 */
@SuppressWarnings("rawtypes")
public final class BoundFunctionReference extends L2.i_2 implements K2.e_2 {
    public final int kind;

    public BoundFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object h(Object questionId, Object value) {
        ExamViewModel vm = (ExamViewModel) this.receiver;
        // Any Number is accepted as the id, so Int and Long ids both work.
        long id = ((Number) questionId).longValue();
        // Kind 3 passes a String option to selectSingle and kind 4 to toggleMultiple; every other
        // kind goes to judge with a Boolean, so any new kind needs its own case here.
        switch (kind) {
            case 3: vm.selectSingle(id, (String) value); break;
            case 4: vm.toggleMultiple(id, (String) value); break;
            default: vm.judge(id, (Boolean) value); break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
