/*
 * Groups the two Hilt modules tied to NotificationPermissionViewModel, both installed in
 * ActivityRetainedComponent. KeyModule pairs with the Boolean-providing key factory, and
 * BindsModule with its lazy map key. Neither module declares any member here.
 */
package com.prinelix.android.ui.dialogs.notificationPermission.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = NotificationPermissionViewModel.class
)
public final class NotificationPermissionViewModel_HiltModules {
  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public static final class KeyModule {
  }

  @Module
  @InstallIn({ActivityRetainedComponent.class})
  public abstract static class BindsModule {
  }
}
