/*
 * Dagger factory for the event details key module's Boolean. get() returns Boolean.TRUE on every
 * call with no inputs, and the nested InstanceHolder is empty.
 */
package com.prinelix.android.ui.screens.calendar.eventDetails.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CalendarEventDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   @Override
   public final Boolean get() {
      return Boolean.TRUE;
   }

   public static final class InstanceHolder {
   }
}
