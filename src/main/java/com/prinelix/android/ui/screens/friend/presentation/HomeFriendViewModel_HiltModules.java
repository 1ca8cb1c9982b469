/*
 * Groups the two Hilt modules that @OriginatingElement ties to HomeFriendViewModel. BindsModule is
 * installed in the activity-retained component and KeyModule in the singleton component, and
 * neither declares any members here.
 */
package com.prinelix.android.ui.screens.friend.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = HomeFriendViewModel.class
)
public final class HomeFriendViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
