/*
 * Holds the PIN lock screen's state in uiStateFlow, which starts as an empty, unverified, idle
 * ParentPinUiState, and exposes it through uiState. onPinChange rewrites the typed PIN in place.
 * verify hands the check to PinCheckCoroutine together with the caller's onVerified callback.
 */
package app.data.model;

import Y2.H_2;
import Y2.M_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.data.repository.ChildSettingsRepository;
import app.data.settings.SettingsDataStore;

public final class ParentLockViewModel
  extends ViewModel
{
  public final ChildSettingsRepository childRepository;
  public final SettingsDataStore settingsDataStore;
  public final H_2 uiState;
  public final MutableStateFlow<ParentPinUiState> uiStateFlow;
  
  public ParentLockViewModel(ChildSettingsRepository paramChildSettingsRepository, SettingsDataStore paramSettingsDataStore)
  {
    String str = "childRepository";
    Intrinsics.checkNotNullParameter(paramChildSettingsRepository, str);
    str = "settingsDataStore";
    Intrinsics.checkNotNullParameter(paramSettingsDataStore, str);
    childRepository = paramChildSettingsRepository;
    settingsDataStore = paramSettingsDataStore;
    // uiState is built around uiStateFlow, so every state change goes through uiStateFlow.
    uiStateFlow = M_2.c(new ParentPinUiState("", false, false, null, null));
    uiState = new H_2(uiStateFlow);
  }

  /** The typed PIN: digits only, at most 6; an edit clears the error. */
  public final void onPinChange(String input)
  {
    StringBuilder digits = new StringBuilder();
    for (char ch : input.toCharArray()) {
      if (Character.isDigit(ch)) {
        digits.append(ch);
      }
    }
    // For "12ab3456789" the digits are "123456789", and take keeps "123456".
    String pin = kotlin.text.StringsKt.take(digits.toString(), 6);
    ParentPinUiState current;
    do {
      // Mask 22 keeps verified, checking and message from the current state and replaces pin and
      // error, so error becomes null.
      current = uiStateFlow.getValue();
    } while (!uiStateFlow.compareAndSet(current, ParentPinUiState.copy(current, pin, false, false, null, null, 22)));
  }

  /** Checks the typed PIN against the stored hash and calls onVerified when it lets the parent in. */
  public final void verify(kotlin.jvm.functions.Function0<kotlin.Unit> onVerified)
  {
    V2.z_2.r(androidx.lifecycle.ViewModelKt.getViewModelScope(this), null, 0, new PinCheckCoroutine(this, onVerified), 3);
  }
}
