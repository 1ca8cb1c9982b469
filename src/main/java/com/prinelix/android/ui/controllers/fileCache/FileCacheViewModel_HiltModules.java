/*
 * Groups two Dagger modules, both declared empty: BindsModule is installed only in the singleton
 * component, and KeyModule in both the singleton and activity-retained components.
 */
package com.prinelix.android.ui.controllers.fileCache;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * The originating element points back at this same enclosing class.
 */
@OriginatingElement(
    topLevelClass = FileCacheViewModel_HiltModules.class
)
public final class FileCacheViewModel_HiltModules {
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn({SingletonComponent.class, ActivityRetainedComponent.class})
  public static final class KeyModule {
  }
}
