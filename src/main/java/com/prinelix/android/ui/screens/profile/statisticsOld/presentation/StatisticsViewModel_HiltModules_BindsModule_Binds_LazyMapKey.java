/*
 * Holds a single int constant, bindsKey, marked IdentifierNameString, for the BindsModule binding
 * of StatisticsViewModel.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class StatisticsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int bindsKey = 0;
}
