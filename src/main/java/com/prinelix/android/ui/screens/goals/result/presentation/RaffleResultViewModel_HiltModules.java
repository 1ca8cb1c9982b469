/*
 * Groups the two Hilt modules generated for RaffleResultViewModel, tied back to it by
 * OriginatingElement. BindsModule is installed in ViewModelComponent, which is built per
 * ViewModel, while KeyModule goes into SingletonComponent, which lives for the whole app.
 */
package com.prinelix.android.ui.screens.goals.result.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = RaffleResultViewModel.class
)
public final class RaffleResultViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
