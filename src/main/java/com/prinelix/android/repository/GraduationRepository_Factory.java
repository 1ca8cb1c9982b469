/*
 * Dagger Factory for GraduationRepository, annotated with scope, qualifier and generated metadata,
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
public final class GraduationRepository_Factory implements Factory<GraduationRepository> {

  public GraduationRepository_Factory(
  ) {

  }

  @Override
  public GraduationRepository get() {
    throw null;
  }
}
