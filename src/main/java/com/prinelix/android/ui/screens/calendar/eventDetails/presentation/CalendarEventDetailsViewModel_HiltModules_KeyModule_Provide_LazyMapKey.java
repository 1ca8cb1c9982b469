/*
 * Compile-time constant key of 0 for the event details key module's provider. Being static final,
 * it cannot change.
 */
package com.prinelix.android.ui.screens.calendar.eventDetails.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CalendarEventDetailsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   public static final int mapKey = 0;
}
