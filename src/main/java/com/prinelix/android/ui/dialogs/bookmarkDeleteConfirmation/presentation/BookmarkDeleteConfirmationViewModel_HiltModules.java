/*
 * Groups the two Hilt modules tied to BookmarkDeleteConfirmationViewModel. BindsModule is
 * installed in the ActivityRetainedComponent and KeyModule in the SingletonComponent, and both
 * declare no members here.
 */
package com.prinelix.android.ui.dialogs.bookmarkDeleteConfirmation.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = BookmarkDeleteConfirmationViewModel.class
)
public final class BookmarkDeleteConfirmationViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
