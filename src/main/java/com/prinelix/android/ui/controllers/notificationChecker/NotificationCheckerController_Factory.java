/*
 * Dagger Factory for NotificationCheckerController: Dagger obtains each instance through get(),
 * and this class keeps no fields or injected providers of its own.
 */
package com.prinelix.android.ui.controllers.notificationChecker;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationCheckerController_Factory implements Factory<NotificationCheckerController> {
  @Override
  public NotificationCheckerController get() {
    throw null;
  }
}
