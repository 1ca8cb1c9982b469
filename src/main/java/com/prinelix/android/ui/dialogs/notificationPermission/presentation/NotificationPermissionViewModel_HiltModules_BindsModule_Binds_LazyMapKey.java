package com.prinelix.android.ui.dialogs.notificationPermission.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@IdentifierNameString
@DaggerGenerated
public final class NotificationPermissionViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static final int keyId = 0;
}
