/*
 * Groups two empty Hilt modules tied to CourseUnifiedPracticeViewModel. Both are installed in
 * ActivityRetainedComponent, so anything they contribute lives in the retained component that
 * outlasts configuration changes.
 */
package com.prinelix.android.ui.screens.practiceUnified.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CourseUnifiedPracticeViewModel.class
)
public final class CourseUnifiedPracticeViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
