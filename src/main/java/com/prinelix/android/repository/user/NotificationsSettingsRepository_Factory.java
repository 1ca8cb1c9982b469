/*
 * Dagger Factory binding for NotificationsSettingsRepository; the annotations record scope and
 * qualifier metadata, and any component needing the repository goes through get().
 */
package com.prinelix.android.repository.user;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsSettingsRepository_Factory implements Factory<NotificationsSettingsRepository> {
  @Override
  public final NotificationsSettingsRepository get() {
    throw null;
  }
}
