/*
 * Dagger Factory for CalendarRepository, annotated with scope, qualifier and generated metadata,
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
public final class CalendarRepository_Factory implements Factory<CalendarRepository> {

  public CalendarRepository_Factory(
  ) {

  }

  @Override
  public CalendarRepository get() {
    throw null;
  }
}
