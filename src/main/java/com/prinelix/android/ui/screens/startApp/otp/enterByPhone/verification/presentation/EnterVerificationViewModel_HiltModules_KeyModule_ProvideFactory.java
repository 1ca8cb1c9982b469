/*
 * Dagger factory of Boolean for the EnterVerificationViewModel key module. get() reads no state
 * and always returns Boolean.TRUE, and the nested InstanceHolder class is empty.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnterVerificationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
