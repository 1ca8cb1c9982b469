/*
 * Dagger Factory for CurrentCountryRepository, annotated with scope, qualifier and generated
 * metadata, with a no-argument constructor and get.
 */
package com.prinelix.android.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CurrentCountryRepository_Factory implements Factory<CurrentCountryRepository> {

  public CurrentCountryRepository_Factory(
  ) {

  }

  @Override
  public CurrentCountryRepository get() {
    throw null;
  }
}
