/*
 * Hilt module pair tied to InboxBookmarksViewModel: an abstract BindsModule installed in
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
    topLevelClass = InboxBookmarksViewModel.class
)
public final class InboxBookmarksViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
