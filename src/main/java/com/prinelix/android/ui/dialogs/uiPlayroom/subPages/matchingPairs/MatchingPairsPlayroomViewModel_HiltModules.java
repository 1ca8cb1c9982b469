/*
 * Holds two empty Dagger modules tied to MatchingPairsPlayroomViewModel through
 * OriginatingElement; both are installed in ViewModelComponent, so anything they contribute lives
 * in Hilt's view-model scope rather than an app-wide one.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.matchingPairs;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt modules for MatchingPairsPlayroomViewModel.
 */
@OriginatingElement(
    topLevelClass = MatchingPairsPlayroomViewModel.class
)
public final class MatchingPairsPlayroomViewModel_HiltModules {
  @Module
  @InstallIn({ViewModelComponent.class})
  public static final class KeyModule {
  }

  @Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }
}
