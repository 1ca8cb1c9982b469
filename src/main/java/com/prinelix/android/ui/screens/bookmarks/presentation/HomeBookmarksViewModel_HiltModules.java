/*
 * Hilt module pair tied to HomeBookmarksViewModel: an abstract BindsModule installed in
 * ViewModelComponent and a final KeyModule installed in ActivityRetainedComponent, neither
 * declaring any members.
 */
package com.prinelix.android.ui.screens.bookmarks.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = HomeBookmarksViewModel.class
)
public final class HomeBookmarksViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
