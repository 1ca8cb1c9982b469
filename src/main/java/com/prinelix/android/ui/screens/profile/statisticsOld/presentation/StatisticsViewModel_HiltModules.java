/*
 * Declares the Hilt module pair for StatisticsViewModel. OriginatingElement ties both to that
 * class, and both are installed in ViewModelComponent.
 */
package com.prinelix.android.ui.screens.profile.statisticsOld.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = StatisticsViewModel.class
)
public final class StatisticsViewModel_HiltModules {
  /**
   * Key side of the pair; the companion ProvideFactory class provides a Boolean for it.
   */
  @Module
  @InstallIn({ViewModelComponent.class})
  public static final class KeyModule {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }
}
