/*
 * Holds the lazy map key for the key module's provide binding of CollegeCalculatorResultViewModel
 * as one int constant, value, set to 0.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculatorResult.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CollegeCalculatorResultViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int value = 0;
}
