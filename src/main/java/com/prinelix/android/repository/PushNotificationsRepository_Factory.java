/*
 * Dagger Factory for PushNotificationsRepository, marked with scope, qualifier and generated
 * metadata, and holding no injected providers.
 */
package com.prinelix.android.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PushNotificationsRepository_Factory implements Factory<PushNotificationsRepository> {

  public PushNotificationsRepository_Factory(
  ) {

  }

  @Override
  public PushNotificationsRepository get() {
     throw null;
  }
}
