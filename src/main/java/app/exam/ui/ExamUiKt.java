/*
 * Builds the exam screen in Jetpack Compose: ExamScreen resolves an ExamViewModel, reads its
 * uiState and turns seven of its methods into cached callbacks, then hands them to ExamContent.
 * ExamContent adds a top bar whose body is the question page. When the state carries a result, it
 * also emits a result view whose actions reach the unlock, retry and new-paper callbacks.
 * QuestionContent, AnswerOption and HtmlText render a single question, one selectable option and
 * an HTML fragment. Each composable packs a 3-bit "changed" slot per parameter into $changed and
 * dirty. Each one ends by handing its arguments to a restart object on the current scope.
 */
package app.exam.ui;

import D.E0_2;
import D.M_2;
import D.O_2;
import D.S0_2;

import G.a0_2;
import G.g0_2;
import G.y0_2;

import G1.A_2;

import android.content.Context;
import android.content.pm.PackageManager;

import ui.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.U_2;
import androidx.lifecycle.W_2;
import androidx.lifecycle.ViewModelStoreOwner;

import components.SetupComponents;
import app.focus.FocusUtils;
import app.intercept.ui.ActionRunner;
import app.intercept.ui.BoundFunctionReference;
import app.intercept.ui.ScopeRestarter;
import app.navigation.HtmlTextUpdater;
import app.navigation.NavigationAdapter;
import app.quiz.QuestionRestarter;
import app.widgets.CallbackAdapter;
import app.widgets.ClickAdapter;
import app.widgets.FocusChangeAdapter;

import com.garritec.app.data.dto.ExamResultVO;
import com.garritec.app.data.dto.QuestionVO;

import java.util.Set;

import y2.B;

public abstract class ExamUiKt {
   /**
    * Matches one tag, from a "<" up to the first following ">", with no ">" allowed inside.
    */
   public static final T2.e_2 htmlTagPattern = new T2.e_2("<[^>]*>");
   /**
    * Matches any run of one or more whitespace characters.
    */
   public static final T2.e_2 whitespacePattern = new T2.e_2("\\s+");
   /**
    * Filled once in the static initializer at the end of the class with seven literal answer
    * strings.
    */
   public static final Set<String> truthyAnswers;

   /**
    * Top-level exam composable: onExit and onUnlocked must be non-null. viewModel is used as
    * passed only on the branch guarded by bit 0 of $changed; otherwise it is looked up from the
    * current ViewModelStoreOwner.
    */
   public static final void ExamScreen(K2.a_2 onExit, K2.a_2 onUnlocked, ExamViewModel viewModel, G.s_2 $composer, int $changed) {
      L2.k_2.f(onExit, "onExit");
      L2.k_2.f(onUnlocked, "onUnlocked");
      $composer.U(869373137);
      int dirty;
      // Each parameter has a 3-bit slot starting at bit 1. The composer's comparison writes 4 into
      // the slot when the value differs and 2 when it is the same. For onExit, the second slot,
      // that gives 32 or 16.
      if (($changed & 6) == 0) {
         dirty = ($composer.h(true) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         dirty |= $composer.i(onExit) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         dirty |= $composer.i(onUnlocked) ? 256 : 128;
      }

      // The view model slot always gets the "same" value 0x400, since viewModel is never compared
      // here.
      if (($changed & 0xc00) == 0) {
         dirty |= 0x400;
      }

      ExamViewModel currentViewModel;
      // 0x493 keeps bit 0 and the low bit of each of the four slots. It must equal 0x492, meaning
      // every slot reads "same" (2, 16, 128, 1024) and bit 0 is clear. Only then, and only if the
      // composer's own check also passes, is all the work below left out.
      if ((dirty & 0x493) == 1170 && $composer.y()) {
         $composer.N();
         currentViewModel = viewModel;
      } else {
         $composer.P();
         int forwardedDirty;
         // When bit 0 of $changed is set, the passed viewModel is used instead of a lookup, but
         // its slot is still cleared from forwardedDirty.
         if (($changed & 1) != 0 && !$composer.x()) {
            $composer.N();
            forwardedDirty = dirty & ~0x1c00;
            currentViewModel = viewModel;
         } else {
            // Resolves the view model from the current ViewModelStoreOwner
            $composer.T(1890788296);
            // Without an owner there is no store to hold the view model, so composition fails here
            // with IllegalStateException.
            ViewModelStoreOwner owner = androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.INSTANCE.getCurrent($composer, 6);
            if (owner == null) {
               throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner".toString());
            }

            W_2 factory = A_2.l(owner, $composer);
            $composer.T(1729797275);
            // Creation extras come from the owner's defaults when it provides them, and are
            // otherwise the empty extras.
            androidx.lifecycle.viewmodel.CreationExtras extras = owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory ? ((androidx.lifecycle.HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : androidx.lifecycle.viewmodel.CreationExtras.Empty.INSTANCE;
            U_2 created = r3.l_2.d0(ExamViewModel.class, owner, factory, extras, $composer);
            $composer.q(false);
            $composer.q(false);
            currentViewModel = (ExamViewModel) created;
            // 0x1c00 clears bits 10 to 12, the view model slot, before the flags are forwarded to
            // ExamContent.
            forwardedDirty = dirty & ~0x1c00;
         }

         $composer.r();
         g0_2 uiState = G.d_2.v(currentViewModel.uiState, $composer);
         Object unit = x2.w_2.a;
         $composer.S(-1377568215);
         // The effect object is rebuilt whenever the uiState holder or the view model instance
         // changes. Otherwise the one cached in the composer slot is reused.
         boolean effectChanged = $composer.g(uiState) | $composer.i(currentViewModel);
         Object effectValue = $composer.I();
         a0_2 empty = G.m_2.a;
         if (effectChanged || effectValue == empty) {
            effectValue = new StateCheckCoroutine(currentViewModel, uiState, null);
            $composer.c0(effectValue);
         }

         K2.e_2 effect = (K2.e_2) effectValue;
         $composer.q(false);
         // The effect is keyed on the constant unit value, so only the effect object itself, not
         // the key, varies between compositions.
         G.d_2.e($composer, effect, unit);
         ExamUiState state = (ExamUiState) uiState.getValue();
         $composer.S(-1377562980);
         boolean selectSingleChanged = $composer.i(currentViewModel);
         Object selectSingleValue = $composer.I();
         if (selectSingleChanged || selectSingleValue == empty) {
            // Each view model method reference is cached and rebuilt only when the view model
            // instance changes, so ExamContent sees the same callback objects across
            // recompositions. selectSingle, toggleMultiple and judge take two arguments (a long
            // plus a String or boolean). prev, next, submit, retrySamePaper and newPaper take
            // none.
            selectSingleValue = new BoundFunctionReference(
               2, currentViewModel, ExamViewModel.class, "selectSingle", "selectSingle(JLjava/lang/String;)V", 0, 3
            );
            $composer.c0(selectSingleValue);
         }

         L2.i_2 selectSingleReference = (L2.i_2) selectSingleValue;
         $composer.q(false);
         K2.e_2 onSelectSingle = (K2.e_2) selectSingleReference;
         $composer.S(-1377561314);
         boolean toggleMultipleChanged = $composer.i(currentViewModel);
         Object toggleMultipleValue = $composer.I();
         if (toggleMultipleChanged || toggleMultipleValue == empty) {
            toggleMultipleValue = new BoundFunctionReference(
               2, currentViewModel, ExamViewModel.class, "toggleMultiple", "toggleMultiple(JLjava/lang/String;)V", 0, 4
            );
            $composer.c0(toggleMultipleValue);
         }

         L2.i_2 toggleMultipleReference = (L2.i_2) toggleMultipleValue;
         $composer.q(false);
         K2.e_2 onToggleMultiple = (K2.e_2) toggleMultipleReference;
         $composer.S(-1377559883);
         boolean judgeChanged = $composer.i(currentViewModel);
         Object judgeValue = $composer.I();
         if (judgeChanged || judgeValue == empty) {
            judgeValue = new BoundFunctionReference(2, currentViewModel, ExamViewModel.class, "judge", "judge(JZ)V", 0, 5);
            $composer.c0(judgeValue);
         }

         L2.i_2 judgeReference = (L2.i_2) judgeValue;
         $composer.q(false);
         K2.e_2 onJudge = (K2.e_2) judgeReference;
         $composer.S(-1377558764);
         boolean prevChanged = $composer.i(currentViewModel);
         Object prevValue = $composer.I();
         if (prevChanged || prevValue == empty) {
            X.e_2 reference = new X.e_2(0, currentViewModel, ExamViewModel.class, "prev", "prev()V", 0, 9);
            $composer.c0(reference);
            prevValue = reference;
         }

         L2.i_2 prevReference = (L2.i_2) prevValue;
         $composer.q(false);
         K2.a_2 onPrev = (K2.a_2) prevReference;
         $composer.S(-1377557676);
         boolean nextChanged = $composer.i(currentViewModel);
         Object nextValue = $composer.I();
         if (nextChanged || nextValue == empty) {
            X.e_2 reference = new X.e_2(0, currentViewModel, ExamViewModel.class, "next", "next()V", 0, 10);
            $composer.c0(reference);
            nextValue = reference;
         }

         L2.i_2 nextReference = (L2.i_2) nextValue;
         $composer.q(false);
         K2.a_2 onNext = (K2.a_2) nextReference;
         $composer.S(-1377556522);
         boolean submitChanged = $composer.i(currentViewModel);
         Object submitValue = $composer.I();
         if (submitChanged || submitValue == empty) {
            X.e_2 reference = new X.e_2(0, currentViewModel, ExamViewModel.class, "submit", "submit()V", 0, 11);
            $composer.c0(reference);
            submitValue = reference;
         }

         L2.i_2 submitReference = (L2.i_2) submitValue;
         $composer.q(false);
         K2.a_2 onSubmit = (K2.a_2) submitReference;
         $composer.S(-1377555042);
         boolean retryChanged = $composer.i(currentViewModel);
         Object retryValue = $composer.I();
         if (retryChanged || retryValue == empty) {
            X.e_2 reference = new X.e_2(0, currentViewModel, ExamViewModel.class, "retrySamePaper", "retrySamePaper()V", 0, 12);
            $composer.c0(reference);
            retryValue = reference;
         }

         L2.i_2 retryReference = (L2.i_2) retryValue;
         $composer.q(false);
         K2.a_2 onRetrySamePaper = (K2.a_2) retryReference;
         $composer.S(-1377553512);
         boolean newPaperChanged = $composer.i(currentViewModel);
         Object newPaperValue = $composer.I();
         if (newPaperChanged || newPaperValue == empty) {
            X.e_2 reference = new X.e_2(0, currentViewModel, ExamViewModel.class, "newPaper", "newPaper()V", 0, 13);
            $composer.c0(reference);
            newPaperValue = reference;
         }

         L2.i_2 newPaperReference = (L2.i_2) newPaperValue;
         $composer.q(false);
         // Forwarded flags example: onUnlocked's slot is bits 7 and 8 (0x180). Shifting left by 21
         // gives 0x30000000, which is onUnlockedDismiss's slot in ExamContent. The 8 sets bit 3
         // for state. forwardedDirty & 0x7e maps the first two slots onto showExit and onExit in
         // $changed1, and 4096 (0x1000) marks title as defaulted.
         ExamContent(
            state,
            onSelectSingle,
            onToggleMultiple,
            onJudge,
            onPrev,
            onNext,
            onSubmit,
            onRetrySamePaper,
            (K2.a_2) newPaperReference,
            onUnlocked,
            true,
            onExit,
            null,
            $composer,
            8 | forwardedDirty << 21 & 0x70000000,
            forwardedDirty & 0x7e,
            4096
         );
      }

      // The current scope, when there is one, gets an object holding the original arguments and
      // $changed.
      y0_2 scope = $composer.s();
      if (scope != null) {
         scope.d = new ScopeRestarter(onExit, onUnlocked, currentViewModel, $changed, 3);
      }
   }

   /**
    * Renders the exam page from state. All callbacks must be non-null. title is the thirteenth
    * parameter, and bit 0x1000 of $default means it was not supplied.
    */
   public static final void ExamContent(
      ExamUiState state,
      K2.e_2 onSelectSingle,
      K2.e_2 onToggleMultiple,
      K2.e_2 onJudge,
      K2.a_2 onPrev,
      K2.a_2 onNext,
      K2.a_2 onSubmit,
      K2.a_2 onRetrySamePaper,
      K2.a_2 onNewPaper,
      K2.a_2 onUnlockedDismiss,
      boolean showExit,
      K2.a_2 onExit,
      String title,
      G.s_2 $composer,
      int $changed,
      int $changed1,
      int $default
   ) {
      L2.k_2.f(state, "state");
      L2.k_2.f(onSelectSingle, "onSelectSingle");
      L2.k_2.f(onToggleMultiple, "onToggleMultiple");
      L2.k_2.f(onJudge, "onJudge");
      L2.k_2.f(onPrev, "onPrev");
      L2.k_2.f(onNext, "onNext");
      L2.k_2.f(onSubmit, "onSubmit");
      L2.k_2.f(onRetrySamePaper, "onRetrySamePaper");
      L2.k_2.f(onNewPaper, "onNewPaper");
      L2.k_2.f(onUnlockedDismiss, "onUnlockedDismiss");
      L2.k_2.f(onExit, "onExit");
      $composer.U(168155114);
      int dirty;
      if (($changed & 6) == 0) {
         // Bit 3 of $changed selects which of the composer's two comparisons is used for state.
         // ExamScreen always sets it.
         dirty = ((($changed & 8) == 0 ? $composer.g(state) : $composer.i(state)) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         dirty |= $composer.i(onSelectSingle) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         dirty |= $composer.i(onToggleMultiple) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         dirty |= $composer.i(onJudge) ? 2048 : 1024;
      }

      if (($changed & 0x6000) == 0) {
         dirty |= $composer.i(onPrev) ? 16384 : 8192;
      }

      if ((0x30000 & $changed) == 0) {
         dirty |= $composer.i(onNext) ? 131072 : 65536;
      }

      if ((0x180000 & $changed) == 0) {
         dirty |= $composer.i(onSubmit) ? 1048576 : 524288;
      }

      if ((0xc00000 & $changed) == 0) {
         dirty |= $composer.i(onRetrySamePaper) ? 8388608 : 4194304;
      }

      if ((0x6000000 & $changed) == 0) {
         dirty |= $composer.i(onNewPaper) ? 67108864 : 33554432;
      }

      if ((0x30000000 & $changed) == 0) {
         dirty |= $composer.i(onUnlockedDismiss) ? 536870912 : 268435456;
      }

      int dirty1;
      if (($changed1 & 6) == 0) {
         dirty1 = $changed1 | ($composer.h(showExit) ? 4 : 2);
      } else {
         dirty1 = $changed1;
      }

      if (($changed1 & 0x30) == 0) {
         dirty1 |= $composer.i(onExit) ? 32 : 16;
      }

      // Bit 12 of $default belongs to title. When set, its slot is forced to 0x180 so it is never
      // compared.
      int titleDefault = $default & 0x1000;
      if (titleDefault != 0) {
         dirty1 |= 0x180;
      } else if (($changed1 & 0x180) == 0) {
         dirty1 |= $composer.g(title) ? 256 : 128;
      }

      String resolvedTitle;
      // 0x12492493 keeps bit 0 and the low bit of all ten slots in dirty, and the required
      // 306783378 (0x12492492) means all ten read "same". 0x93/146 does the same for showExit,
      // onExit and title in dirty1.
      if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x93) == 146 && $composer.y()) {
         $composer.N();
         resolvedTitle = title;
      } else {
         if (titleDefault != 0) {
            // With title defaulted, a fixed literal title is used; otherwise the passed title is
            // used, even if null.
            resolvedTitle = "\u8bd5\u5377\u7b54\u9898";
         } else {
            resolvedTitle = title;
         }

         Context context = (Context) $composer.l(AndroidCompositionLocals_androidKt.b);
         $composer.S(-174767803);
         boolean contextChanged = $composer.g(context);
         Object tvValue = $composer.I();
         a0_2 empty = G.m_2.a;
         // TV detection is recomputed only when the Context changes. (uiMode & 0xf) == 4 is the
         // television UI mode type in Android's Configuration.
         if (contextChanged || tvValue == empty) {
            L2.k_2.f(context, "context");
            // A device counts as a TV if it has leanback support or runs in television UI mode
            PackageManager packageManager = context.getPackageManager();
            tvValue = packageManager.hasSystemFeature("android.software.leanback")
               || packageManager.hasSystemFeature("android.software.leanback_only")
               || (context.getResources().getConfiguration().uiMode & 0xf) == 4;
            $composer.c0(tvValue);
         }

         boolean isTv = (Boolean) tvValue;
         $composer.q(false);
         $composer.S(-174764115);
         // Created once and kept in the slot, so the same requester reaches both FocusUtils and
         // the result content.
         Object requesterValue = $composer.I();
         if (requesterValue == empty) {
            requesterValue = new X.p_2();
            $composer.c0(requesterValue);
         }

         X.p_2 focusRequester = (X.p_2) requesterValue;
         $composer.q(false);
         ExamResultVO result = state.result;
         // The score is passed as the key, or -1 while there is no result.
         FocusUtils.requestFocus(focusRequester, false, result != null ? result.getScore() : -1, $composer, 6, 2);
         $composer.S(-174756868);
         if (result != null) {
            $composer.S(-174673525);
            // The extra action, wired to onNewPaper, exists only for a result that is not
            // unlocked; for an unlocked result it is null.
            G.Lambda dismissButton = result.getUnlocked() ? null : O.f_2.b(-899773616, new CallbackAdapter(onNewPaper, 1), $composer);
            $composer.q(false);
            $composer.S(1970242495);
            // The dismiss action is rebuilt when the result changes or when onUnlockedDismiss's
            // slot (bits 28 to 30) equals 0x20000000, the "differs" value for that slot.
            boolean dismissChanged = $composer.i(result) | (dirty & 0x70000000) == 536870912;
            Object dismissValue = $composer.I();
            if (dismissChanged || dismissValue == empty) {
               dismissValue = new ActionRunner(result, 2, onUnlockedDismiss);
               $composer.c0(dismissValue);
            }

            K2.a_2 onDismissRequest = (K2.a_2) dismissValue;
            $composer.q(false);
            // Given the dismiss action, the result body (which can call onUnlockedDismiss and
            // onRetrySamePaper and uses the focus requester), the optional new-paper action, and
            // two text blocks built from the same result with variants 0 and 1.
            E0_2.a(
               onDismissRequest,
               O.f_2.b(1983837020, new ExamResultContent(result, onUnlockedDismiss, onRetrySamePaper, focusRequester), $composer),
               null,
               dismissButton,
               null,
               O.f_2.b(612301784, new ExamResultTextContent(result, 0), $composer),
               O.f_2.b(269417975, new ExamResultTextContent(result, 1), $composer),
               null,
               0L,
               0L,
               0L,
               0L,
               0.0F,
               null,
               $composer,
               1769520,
               0
            );
         }

         $composer.q(false);
         // onExit is passed only when showExit is true. dirty1 >> 6 & 0xe moves title's slot (bits
         // 7 to 9) down to bits 1 to 3 for TopBar's first parameter. The body is the question
         // page, which gets the state, answer callbacks, navigation and submit actions, onNewPaper
         // and the TV flag.
         SetupComponents.TopBar(
            resolvedTitle,
            null,
            showExit ? onExit : null,
            null,
            O.f_2.b(
               2099688276,
               new ExamPageContent(state, (functions.Action) onNewPaper, onSelectSingle, onToggleMultiple, onJudge, (functions.Action) onSubmit, isTv, (functions.Action) onPrev, (functions.Action) onNext),
               $composer
            ),
            $composer,
            dirty1 >> 6 & 0xe | 0x6000,
            10
         );
      }

      y0_2 scope = $composer.s();
      if (scope != null) {
         // The restart object gets resolvedTitle, so on the skipped path it holds the passed title
         // rather than the default.
         scope.d = new QuestionCard(
            state,
            onSelectSingle,
            onToggleMultiple,
            onJudge,
            onPrev,
            onNext,
            onSubmit,
            onRetrySamePaper,
            onNewPaper,
            onUnlockedDismiss,
            showExit,
            onExit,
            resolvedTitle,
            $changed,
            $changed1,
            $default
         );
      }
   }

   /**
    * Shows html through an embedded view. html must be non-null.
    */
   public static final void HtmlText(String html, S.o_2 modifier, G.s_2 $composer, int $changed) {
      L2.k_2.f(html, "html");
      $composer.U(1041644596);
      // The modifier slot is always set to 0x30 rather than compared. Skipping then only needs
      // html's slot to read "same" (0x13 masked to 18).
      int dirty = (($changed & 6) == 0 ? ($composer.g(html) ? 4 : 2) | $changed : $changed) | 0x30;
      if ((dirty & 0x13) == 18 && $composer.y()) {
         $composer.N();
      } else {
         modifier = S.l_2.b;
         S.o_2 sizedModifier = androidx.compose.foundation.layout.c_2.c(androidx.compose.foundation.layout.c_2.a, 64, 240);
         $composer.S(1347771539);
         Object factoryValue = $composer.I();
         a0_2 empty = G.m_2.a;
         // The factory and reset adapters hold no inputs, so each is created once and kept for the
         // life of this call site.
         if (factoryValue == empty) {
            factoryValue = new NavigationAdapter(13);
            $composer.c0(factoryValue);
         }

         K2.c_2 factory = (K2.c_2) factoryValue;
         $composer.q(false);
         $composer.S(1347796637);
         Object resetValue = $composer.I();
         if (resetValue == empty) {
            resetValue = new NavigationAdapter(14);
            $composer.c0(resetValue);
         }

         K2.c_2 onReset = (K2.c_2) resetValue;
         $composer.q(false);
         $composer.S(1347792409);
         // The update step is rebuilt only when html's slot reads 4, meaning it changed. The new
         // loader captures the new html.
         int htmlChanged = (dirty & 0xe) == 4 ? 1 : 0;
         Object updateValue = $composer.I();
         if (htmlChanged != 0 || updateValue == empty) {
            updateValue = new HtmlContentLoader(0, html);
            $composer.c0(updateValue);
         }

         K2.c_2 update = (K2.c_2) updateValue;
         $composer.q(false);
         // The factory, sized modifier, reset and update functions are passed together to a_2.a.
         androidx.compose.ui.viewinterop.a_2.a(factory, sizedModifier, null, onReset, update, $composer, 3078);
      }

      y0_2 scope = $composer.s();
      if (scope != null) {
         scope.d = new HtmlTextUpdater($changed, 1, html, modifier);
      }
   }

   /**
    * Draws one selectable option with a title, a subtitle, focus and click handling.
    * focusRequester is the fifth parameter, and bit 0x10 of $default means it was not supplied.
    */
   public static final void AnswerOption(
      String title,
      String subtitle,
      boolean active,
      K2.a_2 onClick,
      X.p_2 focusRequester,
      G.s_2 $composer,
      int $changed,
      int $default
   ) {
      $composer.U(-86896079);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = ($composer.g(title) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         dirty |= $composer.g(subtitle) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         dirty |= $composer.h(active) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         dirty |= $composer.i(onClick) ? 2048 : 1024;
      }

      // When focusRequester is defaulted, its slot is forced to 0x6000 so it is never compared,
      // and it becomes null below.
      int requesterDefault = $default & 0x10;
      X.p_2 requester;
      if (requesterDefault != 0) {
         dirty |= 0x6000;
         requester = focusRequester;
      } else if (($changed & 0x6000) == 0) {
         requester = focusRequester;
         dirty |= $composer.g(focusRequester) ? 16384 : 8192;
      } else {
         requester = focusRequester;
      }

      if ((dirty & 0x2493) == 9362 && $composer.y()) {
         $composer.N();
      } else {
         if (requesterDefault != 0) {
            requester = null;
         }

         $composer.S(948827266);
         Object focusedValue = $composer.I();
         a0_2 empty = G.m_2.a;
         if (focusedValue == empty) {
            // Focus state is created once per call site with an initial value of false.
            focusedValue = G.d_2.L(Boolean.FALSE, a0_2.f);
            $composer.c0(focusedValue);
         }

         g0_2 focused = (g0_2) focusedValue;
         $composer.q(false);
         S.o_2 companion = S.l_2.b;
         // The requester is attached to the modifier chain only when one exists; otherwise the
         // plain modifier companion is chained.
         S.o_2 modifier = FocusUtils.focusableModifier(
            $composer,
            androidx.compose.foundation.layout.b_2.g(androidx.compose.foundation.layout.c_2.a, 0.0F, 4, 1)
               .h(requester != null ? androidx.compose.ui.focus.a_2.a(requester) : companion)
         );
         $composer.S(948840602);
         Object focusChangeValue = $composer.I();
         if (focusChangeValue == empty) {
            // Created once with the focused state holder; its result is attached through b as the
            // focus-change handler.
            focusChangeValue = new FocusChangeAdapter(focused, 3);
            $composer.c0(focusChangeValue);
         }

         K2.c_2 onFocusChanged = (K2.c_2) focusChangeValue;
         $composer.q(false);
         S.o_2 focusAwareModifier = androidx.compose.ui.focus.a_2.b(modifier, onFocusChanged);
         $composer.S(948842189);
         // The click adapter is rebuilt only when onClick's slot (bits 10 to 12) reads 2048,
         // meaning it changed.
         int clickChanged = (dirty & 0x1c00) == 2048 ? 1 : 0;
         Object clickValue = $composer.I();
         if (clickChanged != 0 || clickValue == empty) {
            clickValue = new ClickAdapter(onClick, 1);
            $composer.c0(clickValue);
         }

         K2.a_2 clickAction = (K2.a_2) clickValue;
         $composer.q(false);
         S.o_2 clickableModifier = androidx.compose.foundation.a_2.d(7, clickAction, focusAwareModifier, null, false);
         Object shape = v.e_2.a(10);
         long containerColor;
         // Focused and active options use the same colour field c; only an option that is neither
         // uses r.
         if ((Boolean) focused.getValue()) {
            $composer.S(948846352);
            containerColor = ((M_2) $composer.l(O_2.a)).c;
            $composer.q(false);
         } else if (active) {
            $composer.S(948848496);
            containerColor = ((M_2) $composer.l(O_2.a)).c;
            $composer.q(false);
         } else {
            $composer.S(948850510);
            containerColor = ((M_2) $composer.l(O_2.a)).r;
            $composer.q(false);
         }

         Object border;
         // Border width follows the same priority, with focus winning over active: 3 with colour j
         // when focused, 2 with colour a when active, otherwise 1 with colour B.
         if ((Boolean) focused.getValue()) {
            $composer.S(948852886);
            border = FocusUtils.borderStroke(3, ((M_2) $composer.l(O_2.a)).j);
            $composer.q(false);
         } else if (active) {
            $composer.S(948855413);
            border = FocusUtils.borderStroke(2, ((M_2) $composer.l(O_2.a)).a);
            $composer.q(false);
         } else {
            $composer.S(948857788);
            border = FocusUtils.borderStroke(1, ((M_2) $composer.l(O_2.a)).B);
            $composer.q(false);
         }

         // The inner content gets active, title, subtitle and the focus state holder.
         S0_2.a(
            clickableModifier,
            shape,
            containerColor,
            0L,
            0.0F,
            0.0F,
            border,
            O.f_2.b(685596556, new ScoreText(active, title, subtitle, focused), $composer),
            $composer,
            12582912,
            56
         );
      }

      y0_2 scope = $composer.s();
      if (scope != null) {
         scope.d = new ResultCard(title, subtitle, active, onClick, requester, $changed, $default);
      }
   }

   /**
    * Renders one question inside a section panel. selected holds the chosen answers, and the three
    * callbacks are passed down to the answer area.
    */
   public static final void QuestionContent(
      QuestionVO question,
      Set selected,
      K2.e_2 onSelectSingle,
      K2.e_2 onToggleMultiple,
      K2.e_2 onJudge,
      G.s_2 $composer,
      int $changed
   ) {
      $composer.U(-1714958768);
      int dirty;
      if (($changed & 6) == 0) {
         dirty = ((($changed & 8) == 0 ? $composer.g(question) : $composer.i(question)) ? 4 : 2) | $changed;
      } else {
         dirty = $changed;
      }

      if (($changed & 0x30) == 0) {
         dirty |= $composer.i(selected) ? 32 : 16;
      }

      if (($changed & 0x180) == 0) {
         dirty |= $composer.i(onSelectSingle) ? 256 : 128;
      }

      if (($changed & 0xc00) == 0) {
         dirty |= $composer.i(onToggleMultiple) ? 2048 : 1024;
      }

      // onJudge's slot is computed inline; the test requires all five slots to read "same" (mask
      // 0x2493 equal to 9362).
      if (((($changed & 0x6000) == 0 ? dirty | ($composer.i(onJudge) ? 16384 : 8192) : dirty) & 0x2493) == 9362 && $composer.y()) {
         $composer.N();
      } else {
         $composer.S(-412880417);
         Object requesterValue = $composer.I();
         if (requesterValue == G.m_2.a) {
            requesterValue = new X.p_2();
            $composer.c0(requesterValue);
         }

         X.p_2 focusRequester = (X.p_2) requesterValue;
         $composer.q(false);
         // Called with the question id as the key, with a requester kept across recompositions.
         FocusUtils.requestFocus(focusRequester, false, question.getQuestionId(), $composer, 6, 2);
         // The header is assembled from literal pieces, the question type's label, the subject and
         // the score.
         SetupComponents.SectionPanel(
            "\u7b2c " + question.getQuestionType().getLabel() + "\u3000" + question.getSubject() + "\u3000\uff08"
               + question.getScore() + " \u5206\uff09",
            null,
            O.f_2.b(
               1968472424,
               new QuestionSectionContent(question, selected, onJudge, focusRequester, onSelectSingle, onToggleMultiple),
               $composer
            ),
            $composer,
            384
         );
      }

      y0_2 scope = $composer.s();
      if (scope != null) {
         // The current scope, when there is one, gets an object holding the original arguments and
         // $changed.
         scope.d = new QuestionRestarter(question, selected, onSelectSingle, onToggleMultiple, onJudge, $changed, 1);
      }
   }

   static {
      // Seven literal answer strings are handed to B.g0 to build truthyAnswers once, when the
      // class is loaded.
      truthyAnswers = B.g0(new String[]{"true", "1", "t", "y", "yes", "\u5bf9", "\u6b63\u786e"});
   }
}
