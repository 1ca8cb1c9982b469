/*
 * Groups two empty Hilt modules for HomeStudyGuidesViewModel: BindsModule is installed in
 * ViewModelComponent and KeyModule is installed in ActivityRetainedComponent.
 */
package com.prinelix.android.ui.screens.studyGuides.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = HomeStudyGuidesViewModel.class
)
public final class HomeStudyGuidesViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
