/*
 * Groups two empty Dagger modules tied to MatchingPairsViewModel. BindsModule is installed in
 * ActivityRetainedComponent and KeyModule in SingletonComponent, and neither declares a binding
 * here.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = MatchingPairsViewModel.class
)
public final class MatchingPairsViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
