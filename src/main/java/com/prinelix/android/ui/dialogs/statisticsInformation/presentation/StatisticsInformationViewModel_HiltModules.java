/*
 * Groups the two Hilt modules tied to StatisticsInformationViewModel. KeyModule is installed in
 * ActivityRetainedComponent and BindsModule in ViewModelComponent. Both bodies are empty, so
 * neither adds a binding by itself.
 */
package com.prinelix.android.ui.dialogs.statisticsInformation.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = StatisticsInformationViewModel.class
)
public final class StatisticsInformationViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
