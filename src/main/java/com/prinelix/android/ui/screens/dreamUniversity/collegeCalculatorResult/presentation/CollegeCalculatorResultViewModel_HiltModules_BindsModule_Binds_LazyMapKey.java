/*
 * Holds the lazy map key for the binds-module binding of CollegeCalculatorResultViewModel as one
 * int constant, value, fixed at 0.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CollegeCalculatorResultViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int value = 0;
}
