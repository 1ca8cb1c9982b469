/*
 * Holds a single int constant, provideKey, marked IdentifierNameString, for the KeyModule provide
 * binding of StatisticsViewModel.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class StatisticsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int provideKey = 0;
}
