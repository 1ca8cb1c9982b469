/*
 * Holds two empty Dagger modules, BindsModule and KeyModule, which OriginatingElement ties to
 * InboxCourseSearchViewModel.
 */
package com.prinelix.android.ui.screens.courseSearch.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = InboxCourseSearchViewModel.class
)
public final class InboxCourseSearchViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
