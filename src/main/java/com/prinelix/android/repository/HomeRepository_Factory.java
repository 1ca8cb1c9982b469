/*
 * Dagger Factory for HomeRepository, annotated with scope, qualifier and generated metadata, with
 * an empty no-argument constructor.
 */
package com.prinelix.android.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeRepository_Factory implements Factory<HomeRepository> {

  public HomeRepository_Factory(
  ) {

  }

  @Override
  public HomeRepository get() {
    throw null;
  }
}
