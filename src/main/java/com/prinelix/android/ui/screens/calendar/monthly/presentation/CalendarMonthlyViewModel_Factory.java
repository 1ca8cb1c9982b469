/*
 * Dagger factory marked to supply CalendarMonthlyViewModel through Provider.get. It has no
 * injected dependencies and no constructor of its own.
 */
package com.prinelix.android.ui.screens.calendar.monthly.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CalendarMonthlyViewModel_Factory implements Factory<CalendarMonthlyViewModel> {
    @Override // javax.inject.Provider
    public final CalendarMonthlyViewModel get() {
        throw null;
    }
}
