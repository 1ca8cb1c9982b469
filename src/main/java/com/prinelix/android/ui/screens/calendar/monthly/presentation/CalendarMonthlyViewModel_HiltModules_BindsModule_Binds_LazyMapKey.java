/*
 * Holds a single constant, value 0, tagged IdentifierNameString for the binds module's lazy map
 * key.
 */
package com.prinelix.android.ui.screens.calendar.monthly.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;

@DaggerGenerated
@IdentifierNameString
public final class CalendarMonthlyViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
    public static final int value = 0;
}
