/*
 * Dagger Factory for PushNotificationAllowedRepository, carrying scope, qualifier and generated
 * metadata annotations, with a constructor that takes no providers.
 */
package com.prinelix.android.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushNotificationAllowedRepository_Factory implements Factory<PushNotificationAllowedRepository> {

  public PushNotificationAllowedRepository_Factory(
  ) {

  }

  @Override
  public PushNotificationAllowedRepository get() {
     throw null;
  }
}
