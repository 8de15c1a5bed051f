/*
 * Coroutine body that stores a Role under ChildSettingsRepository.roleKey. create binds the
 * receiver to scope on a fresh copy with the same role. h creates that copy and runs it.
 * invokeSuspend calls d on the b_2 scope and returns w_2.a.
 */
package app.data.settings;

import B2.d_2;
import C2.a_2;
import D2.j_2;
import K2.e_2;
import com.garritec.app.domain.model.Role;
import app.preferences.b_2;
import kotlin.ResultKt;
import x2.w_2;

public final class RolePrefWriter extends j_2 implements e_2 {
    public Object scope;
    public final Role role;

    public RolePrefWriter(Role role, d_2 completion) {
        super(2, completion);
        this.role = role;
    }

    @Override
    public final d_2 create(Object receiver, d_2 continuation) {
        RolePrefWriter writer = new RolePrefWriter(role, continuation);
        writer.scope = receiver;
        return writer;
    }

    @Override
    public final Object h(Object receiver, Object continuation) {
        return ((RolePrefWriter) create(receiver, (d_2) continuation)).invokeSuspend(w_2.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = a_2.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        b_2 prefs = (b_2) scope;
        // The value stored is role.getCode(), not the Role object itself.
        prefs.d(ChildSettingsRepository.roleKey, role.getCode());
        return w_2.a;
    }
}
