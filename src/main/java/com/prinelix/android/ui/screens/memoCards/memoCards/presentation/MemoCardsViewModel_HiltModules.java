/*
 * Groups the Hilt modules tied to MemoCardsViewModel. Both are empty holders.
 */
package com.prinelix.android.ui.screens.memoCards.memoCards.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = MemoCardsViewModel.class
)
public final class MemoCardsViewModel_HiltModules {
  /**
   * Installed in ActivityRetainedComponent.
   */
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  /**
   * Installed in ViewModelComponent.
   */
  @Module
  @InstallIn(ViewModelComponent.class)
  public static final class KeyModule {
  }
}
