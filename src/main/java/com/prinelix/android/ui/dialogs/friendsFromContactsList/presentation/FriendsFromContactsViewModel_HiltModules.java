/*
 * Groups two nested Dagger modules that OriginatingElement ties to FriendsFromContactsViewModel;
 * Hilt installs the first in the ViewModel component and the second in the activity-retained
 * component.
 */
package com.prinelix.android.ui.dialogs.friendsFromContactsList.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = FriendsFromContactsViewModel.class
)
public final class FriendsFromContactsViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
