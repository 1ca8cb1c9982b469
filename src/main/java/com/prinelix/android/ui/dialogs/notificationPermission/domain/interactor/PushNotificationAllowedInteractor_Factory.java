/*
 * Dagger factory type for PushNotificationAllowedInteractor, implementing Factory so that a
 * component can ask for the interactor through get() without knowing how it is built.
 */
package com.prinelix.android.ui.dialogs.notificationPermission.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushNotificationAllowedInteractor_Factory implements Factory<PushNotificationAllowedInteractor> {
  @Override
  public final PushNotificationAllowedInteractor get() {
    throw null;
  }
}
