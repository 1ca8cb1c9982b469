/*
 * Dagger factory registered for CalendarDailyViewModel. The graph calls get(), which takes no
 * arguments, and the class keeps no provider fields.
 */
package com.prinelix.android.ui.screens.calendar.daily.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CalendarDailyViewModel_Factory implements Factory<CalendarDailyViewModel> {
   @Override
   public final CalendarDailyViewModel get() {
      throw null;
   }
}
