/*
 * Composable lambda bodies for the parent PIN lock screen, chosen by mode. Any mode other than 0
 * lays out a column inside the scaffold padding and places a SectionCard. The card's content is a
 * new ParentLockContent with mode 0 that carries the same view model, focus requester, onVerified
 * callback and state holder. Mode 0 draws an explanatory text, the PIN field wired to onPinChange,
 * a verify button, a clear button, and the error and message texts when they are present.
 */
package app.data.model;

import D.M_2;
import D.O_2;
import D.a1_2;
import D.i1_2;
import D.j1_2;

import G.a0_2;
import G.d1_2;
import G.e1_2;
import G.g0_2;
import G.s0;

import K2.Function0;
import K2.Function1;
import functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import app.intercept.ui.ActionRunner;

import components.SetupComponents;

import refs.MethodReference;

import s.I_2;

import theme.ColorPalette;

import kotlin.Unit;

import z0.H_2;

public final class ParentLockContent
  implements Function3
{
  public final int mode;
  public final Function0 onVerified;
  public final X.p_2 focusRequester;
  public final ParentLockViewModel viewModel;
  public final d1_2 state;
  
  public ParentLockContent(ParentLockViewModel paramParentLockViewModel, X.p_2 paramFocusRequester, Function0 paramFunction0, g0_2 paramMutableState, int paramInt)
  {
    this.mode = paramInt;
    this.viewModel = paramParentLockViewModel;
    this.focusRequester = paramFocusRequester;
    this.onVerified = paramFunction0;
    this.state = paramMutableState;
  }
  
  @Override
  public final Object invoke(Object paramObject1, Object paramObject2, Object paramObject3)
  {
    switch (this.mode)
    {
    case 0: 
    {
      s.u_2 localColumnScope = (s.u_2)paramObject1;
      G.s_2 localComposer = (G.s_2)paramObject2;
      int i = ((Number)paramObject3).intValue();
      Intrinsics.checkNotNullParameter(localColumnScope, "$this$SectionCard");
      // When the masked flags equal 16 and localComposer.y() is true, only localComposer.N() runs
      // and nothing below is emitted; any other flag value draws the content.
      if (((i & 0x11) == 16) && (localComposer.y()))
      {
        localComposer.N();
      }
      else
      {
        e1_2 localTypographyKey = j1_2.a;
        H_2 localTextStyle = ((i1_2)localComposer.l(localTypographyKey)).k;
        e1_2 localColorSchemeKey = O_2.a;
        a1_2.b("\u4e3a\u9632\u6b62\u5b69\u5b50\u64c5\u81ea\u4fee\u6539\u4f7f\u7528\u89c4\u5219\uff0c\u8fdb\u5165\u5bb6\u957f\u8bbe\u7f6e\u9700\u8981\u9a8c\u8bc1 PIN\u3002", null, ((M_2)localComposer.l(localColorSchemeKey)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, localTextStyle, localComposer, 6, 0, 65530);
        S.l_2 localModifier = S.l_2.b;
        float f = 12;
        s.c_2.a(localComposer, androidx.compose.foundation.layout.c_2.b(localModifier, f));
        d1_2 localState = this.state;
        String str1 = ((ParentPinUiState)localState.getValue()).pin;
        localComposer.S(-1791367920);
        ParentLockViewModel localViewModel = this.viewModel;
        boolean bool1 = localComposer.i(localViewModel);
        Object localObject1 = localComposer.I();
        a0_2 localEmpty = G.m_2.a;
        // Remembers the reference to onPinChange across recompositions
        if ((bool1) || (localObject1 == localEmpty))
        {
          // The reference is built from the name and JVM signature of onPinChange, so renaming
          // that method or changing its parameter type means updating these strings.
          MethodReference localMethodReference = new MethodReference(1, localViewModel, ParentLockViewModel.class, "onPinChange", "onPinChange(Ljava/lang/String;)V", 0, 2);
          localComposer.c0(localMethodReference);
          localObject1 = localMethodReference;
        }
        L2.i_2 localPinChange = (L2.i_2)localObject1;
        localComposer.q(false);
        S.o_2 localFocusModifier = androidx.compose.ui.focus.a_2.a(this.focusRequester);
        // The field shows pin from the state and sends every edit to onPinChange, which keeps only
        // digits, at most 6, before the value comes back as pin.
        SetupComponents.LabeledTextField(str1, (Function1)localPinChange, "PIN", localFocusModifier, "4~6 \u4f4d\u6570\u5b57", true, 8, false, false, 0, localComposer, 1794432, 896);
        s.c_2.a(localComposer, androidx.compose.foundation.layout.c_2.b(localModifier, 16));
        // The label and both buttons' flag argument follow checking: one label while checking and
        // another otherwise, and the flag passed to both buttons is false while checking.
        String str2 = ((ParentPinUiState)localState.getValue()).checking ? "\u6821\u9a8c\u4e2d\u2026" : "\u9a8c\u8bc1\u5e76\u8fdb\u5165";
        localComposer.S(-1791352646);
        ParentLockViewModel localViewModel2 = this.viewModel;
        boolean bool2 = localComposer.i(localViewModel2);
        Function0 localOnVerified = this.onVerified;
        // Both checks are OR-ed, so the cached ActionRunner is replaced when either the view-model
        // check or the onVerified check is true, because the runner captures both values.
        boolean bool3 = bool2 | localComposer.g(localOnVerified);
        Object localObject2 = localComposer.I();
        if ((bool3) || (localObject2 == localEmpty))
        {
          localObject2 = new ActionRunner(localViewModel2, 3, localOnVerified);
          localComposer.c0(localObject2);
        }
        Function0 localVerifyAction = (Function0)localObject2;
        localComposer.q(false);
        SetupComponents.PrimaryButton(str2, localVerifyAction, null, !((ParentPinUiState)localState.getValue()).checking, localComposer, 0, 4);
        s.c_2.a(localComposer, androidx.compose.foundation.layout.c_2.b(localModifier, 8));
        localComposer.S(-1791344558);
        boolean bool4 = localComposer.i(localViewModel2);
        Object localObject3 = localComposer.I();
        if ((bool4) || (localObject3 == localEmpty))
        {
          // PinAction kind 0 clears the typed PIN and the error in this view model's state.
          localObject3 = new PinAction(0, localViewModel2);
          localComposer.c0(localObject3);
        }
        Function0 localClearAction = (Function0)localObject3;
        localComposer.q(false);
        SetupComponents.SecondaryButton("\u6e05\u9664\u8f93\u5165", localClearAction, null, !((ParentPinUiState)localState.getValue()).checking, localComposer, 6, 4);
        String str3 = ((ParentPinUiState)localState.getValue()).error;
        localComposer.S(-1791340425);
        // The error text and its spacer are emitted only when error is non-null; the message below
        // follows the same rule but uses the success colour.
        if (str3 != null)
        {
          s.c_2.a(localComposer, androidx.compose.foundation.layout.c_2.b(localModifier, f));
          a1_2.b(str3, null, ((M_2)localComposer.l(localColorSchemeKey)).w, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((i1_2)localComposer.l(localTypographyKey)).k, localComposer, 0, 0, 65530);
        }
        localComposer.q(false);
        String str4 = ((ParentPinUiState)localState.getValue()).message;
        if (str4 != null)
        {
          s.c_2.a(localComposer, androidx.compose.foundation.layout.c_2.b(localModifier, f));
          a1_2.b(str4, null, ColorPalette.success, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((i1_2)localComposer.l(localTypographyKey)).k, localComposer, 384, 0, 65530);
        }
      }
      return Unit.INSTANCE;
    }
    default: 
    {
      I_2 localPadding = (I_2)paramObject1;
      G.s_2 localComposer = (G.s_2)paramObject2;
      int i = ((Number)paramObject3).intValue();
      Intrinsics.checkNotNullParameter(localPadding, "padding");
      // When the 6 bits are clear, the padding bit is filled in first: 4 if
      // localComposer.g(localPadding) is true, otherwise 2. The result is then masked with 0x13
      // and compared with 18. Example: i = 18 keeps its bits, 18 & 0x13 = 18, so the body is
      // skipped when y() is true. With i = 0 the value becomes 4 or 2, and neither equals 18.
      if (((((i & 6) == 0 ? i | (localComposer.g(localPadding) ? 4 : 2) : i) & 0x13) == 18) && (localComposer.y()))
      {
        localComposer.N();
      }
      else
      {
        S.o_2 localModifier = androidx.compose.foundation.layout.b_2.e(r3.d_2.N(androidx.compose.foundation.layout.b_2.d(S.l_2.b, localPadding).h(androidx.compose.foundation.layout.c_2.b), r3.d_2.K(localComposer)), 16);
        s.t_2 localMeasurePolicy = s.r_2.a(s.j_2.c, S.b_2.s, localComposer, 0);
        int j = localComposer.P;
        s0 localLocalMap = localComposer.n();
        S.o_2 localMaterialized = S.a_2.d(localComposer, localModifier);
        q0.n_2 localFactory = q0.i_2.b;
        // The layout block requires localComposer.a to be a G.e_2; otherwise G.d_2.H() is called
        // and the method ends by throwing.
        if (!(localComposer.a instanceof G.e_2))
        {
          G.d_2.H();
          throw null;
        }
        localComposer.W();
        if (localComposer.O_3) {
          localComposer.m(localFactory);
        } else {
          localComposer.f0();
        }
        G.d_2.S(localComposer, q0.i_2.e, localMeasurePolicy);
        G.d_2.S(localComposer, q0.i_2.d, localLocalMap);
        q0.h_2 localSetHash = q0.i_2.f;
        if ((localComposer.O_3) || (!Intrinsics.areEqual(localComposer.I(), j))) {
          A.m_2.q(j, localComposer, j, localSetHash);
        }
        G.d_2.S(localComposer, q0.i_2.c, localMaterialized);
        X.p_2 localFocusRequester = this.focusRequester;
        g0_2 localState = (g0_2)this.state;
        // The state holder is cast back to g0_2 because the constructor takes that type while the
        // field is declared as d1_2.
        SetupComponents.SectionCard("\u8bf7\u8f93\u5165\u5bb6\u957f\u89e3\u9501 PIN", null, O.f_2.b(-1601832239, new ParentLockContent(this.viewModel, localFocusRequester, this.onVerified, localState, 0), localComposer), localComposer, 390);
        localComposer.q(true);
      }
      return Unit.INSTANCE;
    }
    }
  }
}
