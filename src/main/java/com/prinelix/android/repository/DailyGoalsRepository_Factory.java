/*
 * Dagger Factory for DailyGoalsRepository, annotated with scope, qualifier and generated metadata,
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
public final class DailyGoalsRepository_Factory implements Factory<DailyGoalsRepository> {

  public DailyGoalsRepository_Factory(
  ) {

  }

  @Override
  public DailyGoalsRepository get() {
    throw null;
  }
}
