/*
 * Dagger-generated Factory for NotificationsRepository; the scope and qualifier metadata
 * annotations are read by Dagger, and the component calls get() when it needs the repository.
 */
package com.prinelix.android.repository.notifications;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NotificationsRepository_Factory implements Factory<NotificationsRepository> {
  @Override
  public final NotificationsRepository get() {
    throw null;
  }
}
