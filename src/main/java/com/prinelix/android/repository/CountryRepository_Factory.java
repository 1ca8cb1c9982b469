/*
 * Dagger Factory for CountryRepository, annotated with scope, qualifier and generated metadata,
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
public final class CountryRepository_Factory implements Factory<CountryRepository> {

  public CountryRepository_Factory(
  ) {

  }

  @Override
  public CountryRepository get() {
    throw null;
  }
}
