/*
 * Zero-argument callbacks for the parent settings screen, each picking its work by kind. Kind 0
 * validates the edited settings in uiState and either records an error text or passes a
 * SaveSettingsCoroutine to V2.z_2.r. Kind 1 passes a SettingsRequestCoroutine and any other kind a
 * SettingsCommandCoroutine. Kind 2 calls ServiceLauncher.start with the view model's context and
 * then records a status text. Every uiState change is a compareAndSet retry loop, so a write that
 * races another update is recomputed from the newest value rather than lost.
 */
package app.data.model;

import K2.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import services.ServiceLauncher;

import androidx.lifecycle.N_2;

import com.garritec.app.service.TimeLimitService;

import java.time.format.DateTimeFormatter;

import app.util.TimeRangeChecker;

import kotlin.Unit;

public final class ParentLockAction
  implements Function0
{
  public final int kind;
  public final ParentSettingsViewModel viewModel;
  
  public ParentLockAction(ParentSettingsViewModel paramParentSettingsViewModel, int paramInt)
  {
    kind = paramInt;
    viewModel = paramParentSettingsViewModel;
  }
  
  @Override
  public final Object invoke()
  {
    switch (kind)
    {
    case 0: 
    {
      ParentSettingsViewModel localViewModel = viewModel;
      MutableStateFlow localMutableStateFlow = localViewModel.uiState;
      ParentSettingsUiState localState = (ParentSettingsUiState)localMutableStateFlow.getValue();
      DateTimeFormatter localDateTimeFormatter = TimeRangeChecker.FORMATTER;
      Object localObject;
      // Checks run in the order start time, end time, equal times, new PIN; only the first that
      // fails writes its error, and the save is launched only when all pass. A null from
      // TimeRangeChecker.parse means the text is not a usable time.
      if (TimeRangeChecker.parse(localState.startTime) != null)
      {
        String str1 = localState.endTime;
        if (TimeRangeChecker.parse(str1) != null)
        {
          // Equal start and end, for example "08:00" and "08:00", are rejected even though both
          // parse.
          if (Intrinsics.areEqual(localState.startTime, str1))
          {
            do
            {
              localObject = localMutableStateFlow.getValue();
            } while (!localMutableStateFlow.compareAndSet(localObject, ParentSettingsUiState.copy((ParentSettingsUiState)localObject, null, 0, null, null, false, null, false, 0, null, 0, 0, 0, null, 0, false, null, null, false, null, null, false, null, "\u53ef\u7528\u65f6\u6bb5\u8d77\u6b62\u65f6\u95f4\u4e0d\u80fd\u76f8\u540c", false, 25165823)));
          }
          else
          {
            String str2 = localState.newPin;
            // A blank new PIN skips the length check
            if (!T2.f_2.u0(str2))
            {
              int i = str2.length();
              // Accepts lengths 4 to 6: "123" (length 3) and "1234567" (length 7) are rejected,
              // while "1234" and "123456" pass.
              if ((4 > i) || (i >= 7))
              {
                do
                {
                  localObject = localMutableStateFlow.getValue();
                } while (!localMutableStateFlow.compareAndSet(localObject, ParentSettingsUiState.copy((ParentSettingsUiState)localObject, null, 0, null, null, false, null, false, 0, null, 0, 0, 0, null, 0, false, null, null, false, null, null, false, null, "\u65b0 PIN \u9700\u4e3a 4~6 \u4f4d\u6570\u5b57", false, 25165823)));
                // Returns early, so a PIN of the wrong length never reaches the save.
                return Unit.INSTANCE;
              }
            }
            // The save gets the snapshot read at the start of this case, not any later value of
            // uiState.
            V2.z_2.r(N_2.k(localViewModel), null, 0, new SaveSettingsCoroutine(localViewModel, localState, null), 3);
          }
        }
        else
        {
          do
          {
            localObject = localMutableStateFlow.getValue();
          } while (!localMutableStateFlow.compareAndSet(localObject, ParentSettingsUiState.copy((ParentSettingsUiState)localObject, null, 0, null, null, false, null, false, 0, null, 0, 0, 0, null, 0, false, null, null, false, null, null, false, null, "\u7ed3\u675f\u65f6\u95f4\u683c\u5f0f\u5e94\u4e3a HH:mm", false, 25165823)));
        }
      }
      else
      {
        do
        {
          localObject = localMutableStateFlow.getValue();
        } while (!localMutableStateFlow.compareAndSet(localObject, ParentSettingsUiState.copy((ParentSettingsUiState)localObject, null, 0, null, null, false, null, false, 0, null, 0, 0, 0, null, 0, false, null, null, false, null, null, false, null, "\u5f00\u59cb\u65f6\u95f4\u683c\u5f0f\u5e94\u4e3a HH:mm", false, 25165823)));
      }
      return Unit.INSTANCE;
    }
    case 1: 
    {
      ParentSettingsViewModel localViewModel = viewModel;
      V2.z_2.r(N_2.k(localViewModel), null, 0, new SettingsRequestCoroutine(localViewModel, null), 3);
      return Unit.INSTANCE;
    }
    case 2: 
    {
      ParentSettingsViewModel localViewModel = viewModel;
      // The service start is requested before the status text is written; the text is set once the
      // start call returns.
      ServiceLauncher.start(localViewModel.context);
      MutableStateFlow localMutableStateFlow;
      Object localObject;
      do
      {
        localMutableStateFlow = localViewModel.uiState;
        localObject = localMutableStateFlow.getValue();
      } while (!localMutableStateFlow.compareAndSet(localObject, ParentSettingsUiState.copy((ParentSettingsUiState)localObject, null, 0, null, null, false, null, false, 0, null, 0, 0, 0, null, 0, false, null, null, false, null, null, false, "\u5df2\u8bf7\u6c42\u542f\u52a8\u8ba1\u65f6\u670d\u52a1", null, false, 29360127)));
      return Unit.INSTANCE;
    }
    default: 
    {
      ParentSettingsViewModel localViewModel = viewModel;
      V2.z_2.r(N_2.k(localViewModel), null, 0, new SettingsCommandCoroutine(localViewModel, null), 3);
      return Unit.INSTANCE;
    }
    }
  }
}
