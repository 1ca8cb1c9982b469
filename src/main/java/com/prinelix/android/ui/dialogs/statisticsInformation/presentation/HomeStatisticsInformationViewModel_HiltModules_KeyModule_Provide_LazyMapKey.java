/*
 * Holds one int constant, homeStatisticsInformationViewModelKey, fixed at 0 and marked
 * @IdentifierNameString. The class has no other members.
 */
package com.prinelix.android.ui.dialogs.statisticsInformation.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class HomeStatisticsInformationViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  public static final int homeStatisticsInformationViewModelKey = 0;
}
