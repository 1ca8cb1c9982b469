/*
 * Dagger factory type for CalendarEventByIdInteractor: a generated component calls get() to obtain
 * one, and the annotations record that no qualifier or scope applies.
 */
package com.prinelix.android.ui.controllers.calendar.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CalendarEventByIdInteractor_Factory implements Factory<CalendarEventByIdInteractor> {
  @Override
  public CalendarEventByIdInteractor get() {
    throw null;
  }
}
