/*
 * Dagger Factory for HasNewNotificationsRepository, marked with scope, qualifier and generated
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
public final class HasNewNotificationsRepository_Factory implements Factory<HasNewNotificationsRepository> {

  public HasNewNotificationsRepository_Factory(
  ) {

  }

  @Override
  public HasNewNotificationsRepository get() {
     throw null;
  }
}
