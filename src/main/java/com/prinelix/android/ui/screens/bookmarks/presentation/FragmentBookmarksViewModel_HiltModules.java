/*
 * Hilt module pair tied to FragmentBookmarksViewModel: an abstract BindsModule installed in
 * ViewModelComponent and a final KeyModule installed in ActivityRetainedComponent, both declaring
 * no members.
 */
package com.prinelix.android.ui.screens.bookmarks.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = FragmentBookmarksViewModel.class
)
public final class FragmentBookmarksViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
