/*
 * One-argument callbacks for the parent settings screen, each choosing its work by kind. Kinds 0
 * and 1 ignore their argument, an ActivityResult or a Boolean, and call refreshInterceptApps.
 * Kinds 2, 3 and 4 each write the given text or flag into one field of uiState. Any other kind
 * keeps only the digits of the given text and writes the result. Every write retries compareAndSet
 * until it lands on the latest state.
 */
package app.data.model;

import K2.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.Unit;

public final class ParentLockCallback
  implements Function1
{
  public final int kind;
  public final ParentSettingsViewModel viewModel;
  
  public ParentLockCallback(ParentSettingsViewModel paramParentSettingsViewModel, int paramInt)
  {
    this.kind = paramInt;
    this.viewModel = paramParentSettingsViewModel;
  }
  
  @Override
  public final Object invoke(Object paramObject)
  {
    switch (kind)
    {
    case 0: 
      // The cast makes an argument of the wrong type fail here; the result itself is never read.
      Intrinsics.checkNotNullParameter((androidx.activity.result.ActivityResult)paramObject, "it");
      viewModel.refreshInterceptApps();
      return Unit.INSTANCE;
    case 1: 
      ((Boolean)paramObject).booleanValue();
      // The Boolean is unboxed and dropped, so the refresh runs for true and false alike; a null
      // argument throws on unboxing.
      viewModel.refreshInterceptApps();
      return Unit.INSTANCE;
    case 2: 
    {
      String str = (String)paramObject;
      Intrinsics.checkNotNullParameter(str, "it");
      MutableStateFlow localMutableStateFlow;
      Object localObject;
      do
      {
        localMutableStateFlow = viewModel.uiState;
        // Kinds 2 and 3 pass the text through T2.f_2.D0 with 5 before writing it, and the default
        // kind passes its digit string with 6.
        localObject = localMutableStateFlow.getValue();
      } while (!localMutableStateFlow.compareAndSet(localObject, ParentSettingsUiState.copy((ParentSettingsUiState)localObject, null, 0, T2.f_2.D0(5, str), null, false, null, false, 0, null, 0, 0, 0, null, 0, false, null, null, false, null, null, false, null, null, false, 25165815)));
      return Unit.INSTANCE;
    }
    case 3: 
    {
      String str = (String)paramObject;
      Intrinsics.checkNotNullParameter(str, "it");
      MutableStateFlow localMutableStateFlow;
      Object localObject;
      do
      {
        localMutableStateFlow = viewModel.uiState;
        localObject = localMutableStateFlow.getValue();
      } while (!localMutableStateFlow.compareAndSet(localObject, ParentSettingsUiState.copy((ParentSettingsUiState)localObject, null, 0, null, T2.f_2.D0(5, str), false, null, false, 0, null, 0, 0, 0, null, 0, false, null, null, false, null, null, false, null, null, false, 25165807)));
      return Unit.INSTANCE;
    }
    case 4: 
    {
      // Unboxed before the loop, so every retry writes the same flag.
      boolean bool = ((Boolean)paramObject).booleanValue();
      MutableStateFlow localMutableStateFlow = viewModel.uiState;
      Object localObject;
      do
      {
        localObject = localMutableStateFlow.getValue();
      } while (!localMutableStateFlow.compareAndSet(localObject, ParentSettingsUiState.copy((ParentSettingsUiState)localObject, null, 0, null, null, bool, null, false, 0, null, 0, 0, 0, null, 0, false, null, null, false, null, null, false, null, null, false, 29360095)));
      return Unit.INSTANCE;
    }
    default: 
    {
      String str1 = (String)paramObject;
      Intrinsics.checkNotNullParameter(str1, "it");
      MutableStateFlow localMutableStateFlow;
      Object localObject;
      String str2;
      do
      {
        localMutableStateFlow = viewModel.uiState;
        localObject = localMutableStateFlow.getValue();
        // Keeps only the digits of the input
        StringBuilder localStringBuilder = new StringBuilder();
        // Filtering runs inside the loop, so each retry redoes it, and the result depends only on
        // the input. For "12a-34" the kept text is "1234"; input with no digits gives an empty
        // string.
        int i = str1.length();
        for (int j = 0; j < i; j++)
        {
          char c = str1.charAt(j);
          if (Character.isDigit(c)) {
            localStringBuilder.append(c);
          }
        }
        str2 = localStringBuilder.toString();
        Intrinsics.checkNotNullExpressionValue(str2, "toString(...)");
      } while (!localMutableStateFlow.compareAndSet(localObject, ParentSettingsUiState.copy((ParentSettingsUiState)localObject, null, 0, null, null, false, T2.f_2.D0(6, str2), false, 0, null, 0, 0, 0, null, 0, false, null, null, false, null, null, false, null, null, false, 25165759)));
      return Unit.INSTANCE;
    }
    }
  }
}
