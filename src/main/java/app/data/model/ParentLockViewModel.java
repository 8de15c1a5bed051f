package app.data.model;

import Y2.H_2;
import Y2.M_2;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.lifecycle.ViewModel;

import L2.Intrinsics;

import app.data.repository.ChildSettingsRepository;
import app.data.settings.SettingsDataStore;

/**
 * Holds the PIN screen state. It starts with an empty pin, not verified, not checking, and no
 * error or message.
 */
public final class ParentLockViewModel
  extends ViewModel
{
  public final ChildSettingsRepository childRepository;
  public final SettingsDataStore settingsDataStore;
  public final H_2 uiState;
  public final MutableStateFlow uiStateFlow;
  
  public ParentLockViewModel(ChildSettingsRepository paramChildSettingsRepository, SettingsDataStore paramSettingsDataStore)
  {
    String str = "childRepository";
    Intrinsics.checkNotNullParameter(paramChildSettingsRepository, str);
    str = "settingsDataStore";
    Intrinsics.checkNotNullParameter(paramSettingsDataStore, str);
    childRepository = paramChildSettingsRepository;
    settingsDataStore = paramSettingsDataStore;
    uiStateFlow = M_2.c(new ParentPinUiState("", false, false, null, null));
    // Updates go through uiStateFlow, and uiState is built from that same flow.
    uiState = new H_2(uiStateFlow);
  }
}
