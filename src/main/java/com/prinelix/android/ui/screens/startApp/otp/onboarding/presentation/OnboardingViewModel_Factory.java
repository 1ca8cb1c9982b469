/*
 * Dagger Factory binding for OnboardingViewModel; the component calls get whenever the view model
 * is requested, and this factory keeps no fields or dependencies.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OnboardingViewModel_Factory implements Factory<OnboardingViewModel> {
  @Override
  public OnboardingViewModel get() {
    throw null;
  }
}
