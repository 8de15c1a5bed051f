/*
 * One class serves every one-argument setup-screen reference: invoke casts the bound receiver to
 * SetupViewModel and the argument to String, and the kind fixed at construction picks which
 * handler receives the text. The return is always Unit.
 */
package O0;

import app.setup.SetupViewModel;

/**
 * The files' merged bound function reference (vm::onX, one argument): the kind names the method.
 * Kinds 3-5 are the setup account fields, 6-8 the setup start time, end time and PIN.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class AdaptedFunctionReference extends L2.FunctionReferenceWrapper implements K2.c_2, functions.Function1Callback {
    // Fixed per instance; 3 to 7 each choose a named handler, and any other value reaches
    // onPinChange.
    public final int kind;

    public AdaptedFunctionReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object p1) {
        // Throws ClassCastException when the receiver is not a SetupViewModel or the argument is
        // not a String.
        SetupViewModel vm = (SetupViewModel) this.receiver;
        String text = (String) p1;
        switch (kind) {
            case 3: vm.onPhoneChange(text); break;
            case 4: vm.onPasswordChange(text); break;
            case 5: vm.onNicknameChange(text); break;
            case 6: vm.onStartTimeChange(text); break;
            case 7: vm.onEndTimeChange(text); break;
            // Kind 8, and any kind outside 3 to 7, lands here.
            default: vm.onPinChange(text); break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
