/*
 * Hilt module holder linked to EnterVerificationViewModel by OriginatingElement. BindsModule is
 * installed in SingletonComponent and KeyModule in ViewModelComponent, and neither nested module
 * declares any binding of its own.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = EnterVerificationViewModel.class
)
public final class EnterVerificationViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
