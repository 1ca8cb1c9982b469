/*
 * Dagger-generated holder for one int constant, MAP_KEY, marked with IdentifierNameString, for the
 * EnterVerificationViewModel key-module provide map key.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class EnterVerificationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int MAP_KEY = 0;
}
