/*
 * Dagger Factory for AirTutorRepository, annotated with scope, qualifier and generated metadata,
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
public final class AirTutorRepository_Factory implements Factory<AirTutorRepository> {

  public AirTutorRepository_Factory(
  ) {

  }

  @Override
  public AirTutorRepository get() {
    throw null;
  }
}
