package app.data.model;

import kotlin.jvm.internal.Intrinsics;
import m.L_2;

/**
 * Immutable state of the PIN screen. pin is never null, and error and message are null when there
 * is nothing to show.
 */
public final class ParentPinUiState
{
  public final boolean checking;
  public final String error;
  public final String message;
  public final String pin;
  public final boolean verified;
  
  public ParentPinUiState(String paramString1, boolean paramBoolean1, boolean paramBoolean2, String paramString2, String paramString3)
  {
    String str = "pin";
    Intrinsics.checkNotNullParameter(paramString1, str);
    this.pin = paramString1;
    this.verified = paramBoolean1;
    this.checking = paramBoolean2;
    this.error = paramString2;
    this.message = paramString3;
  }
  
  // Each set bit of paramInt keeps the current value of that field
  public static ParentPinUiState copy(ParentPinUiState paramParentPinUiState, String paramString1, boolean paramBoolean1, boolean paramBoolean2, String paramString2, String paramString3, int paramInt)
  {
    // For example, mask 0x1F keeps all five fields, and mask 0 takes every value from the
    // arguments.
    if ((paramInt & 0x1) != 0) {
      paramString1 = paramParentPinUiState.pin;
    }
    if ((paramInt & 0x2) != 0) {
      paramBoolean1 = paramParentPinUiState.verified;
    }
    if ((paramInt & 0x4) != 0) {
      paramBoolean2 = paramParentPinUiState.checking;
    }
    if ((paramInt & 0x8) != 0) {
      paramString2 = paramParentPinUiState.error;
    }
    if ((paramInt & 0x10) != 0) {
      paramString3 = paramParentPinUiState.message;
    }
    paramParentPinUiState.getClass();
    // This check runs after the mask is applied, so a null pin argument passes only when bit 0x1
    // is set.
    Intrinsics.checkNotNullParameter(paramString1, "pin");
    return new ParentPinUiState(paramString1, paramBoolean1, paramBoolean2, paramString2, paramString3);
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
    // The hash combines the same five fields that equals compares, using multiplier 31. A null
    // error or message adds 0, and message is added last without multiplying.
    int i = pin.hashCode();
    int j = 31;
    int k = i * 31;
    boolean bool = verified;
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
    String str = pin;
    localStringBuilder.append(str);
    localStringBuilder.append(", verified=");
    boolean bool = verified;
    localStringBuilder.append(bool);
    localStringBuilder.append(", checking=");
    bool = checking;
    localStringBuilder.append(bool);
    localStringBuilder.append(", error=");
    str = error;
    localStringBuilder.append(str);
    localStringBuilder.append(", message=");
    str = message;
    return A.m_2.j(localStringBuilder, str, ")");
  }
}
