/*
 * Dagger Factory for NotificationController: Dagger obtains each instance through get(), and this
 * class holds no fields or injected providers.
 */
package com.prinelix.android.ui.controllers.notification;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationController_Factory implements Factory<NotificationController> {
  @Override
  public NotificationController get() {
    throw null;
  }
}
