/*
 * Dagger Factory for CalendarEventQuestionRepository, carrying scope, qualifier and generated
 * metadata annotations, with a constructor that takes no providers.
 */
package com.prinelix.android.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarEventQuestionRepository_Factory implements Factory<CalendarEventQuestionRepository> {

  public CalendarEventQuestionRepository_Factory(
  ) {

  }

  @Override
  public CalendarEventQuestionRepository get() {
    throw null;
  }
}
