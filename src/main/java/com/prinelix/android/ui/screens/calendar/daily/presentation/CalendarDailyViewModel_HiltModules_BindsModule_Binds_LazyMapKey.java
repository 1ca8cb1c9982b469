/*
 * Holds the lazy map key constant for the daily view model's binds module, fixed at 0 at compile
 * time.
 */
package com.prinelix.android.ui.screens.calendar.daily.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CalendarDailyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
   public static final int mapKey = 0;
}
