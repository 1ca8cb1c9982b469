/*
 * Dagger Factory for BundleRepository, annotated with scope, qualifier and generated metadata,
 * with an empty no-argument constructor.
 */
package com.prinelix.android.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BundleRepository_Factory implements Factory<BundleRepository> {

  public BundleRepository_Factory(
  ) {

  }

  @Override
  public BundleRepository get() {
    throw null;
  }
}
