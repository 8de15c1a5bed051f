/*
 * One class serves the exam screen's zero-argument references: c casts the bound receiver to
 * ExamViewModel and runs the method that kind selects, and invoke forwards to c so both names do
 * the same.
 */
package X;

import app.exam.ui.ExamViewModel;

/**
 * The exam screen's bound references to the view model's actions without arguments (vm::prev,
 * vm::next, vm::submit, vm::retrySamePaper, vm::newPaper); the kind names the method.
 */
@SuppressWarnings("rawtypes")
public final class e_2 extends L2.i_2 implements functions.Action {
    /**
     * 9 prev, 10 next, 11 submit, 12 retrySamePaper; any other value calls newPaper.
     */
    public final int kind;

    public e_2(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object c() {
        // Throws ClassCastException when the reference is bound to another type.
        ExamViewModel vm = (ExamViewModel) this.receiver;
        switch (kind) {
            case 9: vm.prev(); break;
            case 10: vm.next(); break;
            case 11: vm.submit(); break;
            case 12: vm.retrySamePaper(); break;
            // Reached by kind 13 and by every value outside 9 to 12.
            default: vm.newPaper(); break;
        }
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public Object invoke() {
        return c();
    }
}
