/*
 * Groups the two Hilt modules tied to OnboardingViewModel: KeyModule is installed in the
 * SingletonComponent and BindsModule in the ActivityRetainedComponent, so their bindings live at
 * those two scopes.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = OnboardingViewModel.class
)
public final class OnboardingViewModel_HiltModules {
  @Module
  @InstallIn({SingletonComponent.class})
  public static final class KeyModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public abstract static class BindsModule {
  }
}
