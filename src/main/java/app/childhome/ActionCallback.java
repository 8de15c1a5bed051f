/*
 * Packs a no-argument callback whose behavior is chosen by kind, with its inputs held in three
 * untyped fields that are cast back when c() runs. Kind 0 refreshes the child home view model and
 * may resync status. Kind 1 forwards to one of two stored callbacks based on an exam result. Every
 * other kind requests the notification permission or launches an intent.
 */
package app.childhome;

import G.d1_2;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.garritec.app.data.dto.ExamResultVO;

import home.ColorTokens;

import x2.w_2;

public final class ActionCallback implements K2.a_2 {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores context in third and the intent launcher in second, which differs from the argument
     * order, because c() reads them from those fields.
     */
    public ActionCallback(d.f_2 permissionLauncher, Context context, d.f_2 intentLauncher) {
        this.kind   = 2;
        this.first  = permissionLauncher;
        this.third  = context;
        this.second = intentLauncher;
    }

    public ActionCallback(Object first, Object second, Object third, int kind) {
        this.kind   = kind;
        this.first  = first;
        this.second = second;
        this.third  = third;
    }

    @Override
    public final Object c() {
        switch (this.kind) {
            case 0:
                ChildHomeViewModel childHomeViewModel = (ChildHomeViewModel) this.first;
                d1_2 state = (d1_2) this.second;
                Context context = (Context) this.third;

                // Refresh runs before the state is read. The resync needs a locked state, enabled
                // interception and a stale service all at once.
                childHomeViewModel.refresh();
                if (((ChildHomeUiState) state.getValue()).locked && childHomeViewModel.interceptManager.enabled) {
                    if (ChildHomeViewModel.isServiceStale()) {
                        ColorTokens.syncStatus(context, state);
                    }
                }
                return w_2.a;
            case 1:
                ExamResultVO examResultVO = (ExamResultVO) this.first;
                if (examResultVO.getUnlocked()) {
                    ((K2.a_2) this.second).c();
                } else {
                    ((K2.a_2) this.third).c();
                }
                return w_2.a;
            default:
                // The notification permission can only be requested at runtime from API 33 on
                if (Build.VERSION.SDK_INT >= 33) {
                    ((d.f_2) this.first).v("android.permission.POST_NOTIFICATIONS");
                } else {
                    Context context2 = (Context) this.third;
                    Intent intent = i0.c_2.A(context2);
                    // Below API 33, nothing is launched when no intent is built.
                    if (intent != null) {
                        ((d.f_2) this.second).v(intent);
                    }
                }
                return w_2.a;
        }
    }
}
