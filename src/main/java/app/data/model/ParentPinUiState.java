/*
 * Immutable snapshot of the PIN lock screen: the typed pin, the verified and checking flags, and
 * optional error and message texts. copy builds a changed snapshot from an existing one, and
 * equals and hashCode both cover all five fields.
 */
package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import m.L_2;

public final class ParentPinUiState
{
  public final boolean checking;
  public final String error;
  public final String message;
  public final String pin;
  public final boolean verified;
  
  /**
   * pin must be non-null; a null error or message means there is none.
   */
  public ParentPinUiState(String pin, boolean verified, boolean checking, String error, String message)
  {
    Intrinsics.checkNotNullParameter(pin, "pin");
    this.pin = pin;
    this.verified = verified;
    this.checking = checking;
    this.error = error;
    this.message = message;
  }
  
  // Each set bit of mask keeps the current value of that field
  public static ParentPinUiState copy(ParentPinUiState state, String pin, boolean verified, boolean checking, String error, String message, int mask)
  {
    // Example: mask 22 (0x2 | 0x4 | 0x10) keeps verified, checking and message from state and
    // takes pin and error from the arguments; mask 0 takes all five from the arguments.
    if ((mask & 0x1) != 0) {
      pin = state.pin;
    }
    if ((mask & 0x2) != 0) {
      verified = state.verified;
    }
    if ((mask & 0x4) != 0) {
      checking = state.checking;
    }
    if ((mask & 0x8) != 0) {
      error = state.error;
    }
    if ((mask & 0x10) != 0) {
      message = state.message;
    }
    // A null state fails here even when every mask bit is clear.
    state.getClass();
    // The pin check runs after the mask is applied, so a null pin argument is allowed when bit 0x1
    // replaces it.
    Intrinsics.checkNotNullParameter(pin, "pin");
    return new ParentPinUiState(pin, verified, checking, error, message);
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof ParentPinUiState)) {
      return false;
    }
    ParentPinUiState localParentPinUiState = (ParentPinUiState)paramObject;
    if (!Intrinsics.areEqual(this.pin, localParentPinUiState.pin)) {
      return false;
    }
    if (this.verified != localParentPinUiState.verified) {
      return false;
    }
    if (this.checking != localParentPinUiState.checking) {
      return false;
    }
    if (!Intrinsics.areEqual(this.error, localParentPinUiState.error)) {
      return false;
    }
    if (!Intrinsics.areEqual(this.message, localParentPinUiState.message)) {
      return false;
    }
    return true;
  }
  
  @Override
  public final int hashCode()
  {
    int i = pin.hashCode();
    int j = 31;
    int k = i * 31;
    boolean bool = verified;
    // The running value is combined with each field in the same order that equals compares them; a
    // null error or message adds 0.
    i = L_2.b(k, j, bool);
    bool = checking;
    i = L_2.b(i, j, bool);
    String str = error;
    int m = 0;
    int n;
    if (str == null) {
      n = 0;
    } else {
      n = str.hashCode();
    }
    i = (i + n) * j;
    str = message;
    if (str != null) {
      m = str.hashCode();
    }
    return i + m;
  }
  
  @Override
  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder("ParentPinUiState(pin=");
    localStringBuilder.append(pin);
    localStringBuilder.append(", verified=");
    localStringBuilder.append(verified);
    localStringBuilder.append(", checking=");
    localStringBuilder.append(checking);
    localStringBuilder.append(", error=");
    localStringBuilder.append(error);
    localStringBuilder.append(", message=");
    return A.m_2.j(localStringBuilder, message, ")");
  }
}
