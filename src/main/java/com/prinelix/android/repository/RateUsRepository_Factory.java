/*
 * Dagger Factory for RateUsRepository, annotated with scope, qualifier and generated metadata,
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
public final class RateUsRepository_Factory implements Factory<RateUsRepository> {

  public RateUsRepository_Factory(

  ) {

  }

  @Override
  public RateUsRepository get() {
     throw null;
  }
}
