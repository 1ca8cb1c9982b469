/*
 * Holds one Dagger-marked int constant, KEY, set to 0, and has no other members.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeCalculator.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CollegeCalculatorViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int KEY = 0;
}
