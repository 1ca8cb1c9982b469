/*
 * Holds one int constant, statisticsInformationViewModelKey, fixed at 0 and marked
 * @IdentifierNameString. The class has no other members.
 */
package com.prinelix.android.ui.dialogs.statisticsInformation.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class StatisticsInformationViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int statisticsInformationViewModelKey = 0;
}
