/*
 * Holds two empty Dagger modules, BindsModule and KeyModule, which the OriginatingElement
 * annotation ties to FragmentCourseSearchViewModel.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = FragmentCourseSearchViewModel.class
)
public final class FragmentCourseSearchViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
