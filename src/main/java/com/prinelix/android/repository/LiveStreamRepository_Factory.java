/*
 * Dagger Factory for LiveStreamRepository, annotated with scope, qualifier and generated metadata,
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
public final class LiveStreamRepository_Factory implements Factory<LiveStreamRepository> {

  public LiveStreamRepository_Factory(
  ) {

  }

  @Override
  public LiveStreamRepository get() {
    throw null;
  }
}
