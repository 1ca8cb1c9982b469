/*
 * Holds the lazy map key for the binds-module binding of CollegeDetailsViewModel as one int
 * constant, value, fixed at 0.
 */
package com.prinelix.android.ui.screens.dreamUniversity.collegeDetails.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CollegeDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int value = 0;
}
