/*
 * Dagger Factory for the Boolean that KeyModule provides; get always returns Boolean.TRUE, so
 * every request for this binding yields the same shared boxed value.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
