/*
 * Has the same shape as the BindsModule key class: one Dagger-marked int constant, KEY, fixed at
 * 0.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CollegeCalculatorViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int KEY = 0;
}
