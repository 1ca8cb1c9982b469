/*
 * Dagger factory registered for CalendarEventDetailsViewModel. get() is its only member and it
 * keeps no provider fields, so the class has no construction-time dependencies.
 */
package com.prinelix.android.ui.screens.calendar.eventDetails.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CalendarEventDetailsViewModel_Factory implements Factory<CalendarEventDetailsViewModel> {
   @Override
   public final CalendarEventDetailsViewModel get() {
      throw null;
   }
}
