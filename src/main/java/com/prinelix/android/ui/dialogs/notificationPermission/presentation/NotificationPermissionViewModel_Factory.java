/*
 * Dagger factory type for NotificationPermissionViewModel, implementing Factory so that the
 * view-model bindings can request an instance through get() without naming its constructor.
 */
package com.prinelix.android.ui.dialogs.notificationPermission.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationPermissionViewModel_Factory implements Factory<NotificationPermissionViewModel> {
  @Override
  public final NotificationPermissionViewModel get() {
    throw null;
  }
}
