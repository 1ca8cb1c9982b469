/*
 * Compile-time map key constant for the key module's provider. It is set to 0 and, being final,
 * never changes.
 */
package com.prinelix.android.ui.screens.calendar.daily.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CalendarDailyViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
   public static final int mapKey = 0;
}
