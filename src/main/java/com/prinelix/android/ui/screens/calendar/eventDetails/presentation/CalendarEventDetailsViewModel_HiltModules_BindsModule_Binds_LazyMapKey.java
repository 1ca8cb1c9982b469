/*
 * Constant map key for the event details view model's binds module. It is a compile-time 0 that
 * other code can inline.
 */
package com.prinelix.android.ui.screens.calendar.eventDetails.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CalendarEventDetailsViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   public static final int mapKey = 0;
}
