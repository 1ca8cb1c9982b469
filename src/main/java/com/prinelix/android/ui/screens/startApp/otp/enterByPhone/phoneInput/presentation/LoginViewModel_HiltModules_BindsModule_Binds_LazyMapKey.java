/*
 * Dagger-generated holder for a single int constant, MAP_KEY, marked with IdentifierNameString,
 * for the binds-module map key.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class LoginViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int MAP_KEY = 0;
}
