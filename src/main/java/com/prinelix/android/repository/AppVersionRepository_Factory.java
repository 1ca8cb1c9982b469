/*
 * Dagger Factory for AppVersionRepository, annotated with scope, qualifier and generated metadata,
 * with a no-argument constructor and get.
 */
package com.prinelix.android.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppVersionRepository_Factory implements Factory<AppVersionRepository> {

  public AppVersionRepository_Factory(
  ) {

  }

  @Override
  public AppVersionRepository get() {
    throw null;
  }
}
