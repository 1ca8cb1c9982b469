/*
 * Groups the two Hilt modules tied to BookmarkLimitViewModel. BindsModule is installed in the
 * ActivityRetainedComponent and KeyModule in the SingletonComponent, and neither declares any
 * members here.
 */
package com.prinelix.android.ui.dialogs.bookmarkLimitAchieved.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = BookmarkLimitViewModel.class
)
public final class BookmarkLimitViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
