/*
 * Holds the int KEY constant that Dagger uses as the lazy map key for the KeyModule entry.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class OnboardingViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
