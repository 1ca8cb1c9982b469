/*
 * Groups two Dagger modules that Hilt installs into ViewModelComponent, with OriginatingElement
 * naming StatisticsViewModel as their source. BindsModule is abstract and so is never
 * instantiated, while KeyModule is a final concrete class, and neither nested class declares any
 * member.
 */
package com.prinelix.android.ui.screens.profile.statistics.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = StatisticsViewModel.class
)
public final class StatisticsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
