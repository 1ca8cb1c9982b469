/*
 * Holds two empty Dagger modules, BindsModule and KeyModule, which OriginatingElement ties to
 * HomeCourseSearchViewModel.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = HomeCourseSearchViewModel.class
)
public final class HomeCourseSearchViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
