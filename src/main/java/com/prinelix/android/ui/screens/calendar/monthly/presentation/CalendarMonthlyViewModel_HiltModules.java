/*
 * Groups two empty Dagger modules that OriginatingElement ties to CalendarMonthlyViewModel. Both
 * are installed in SingletonComponent: BindsModule is abstract and KeyModule is final.
 */
package com.prinelix.android.ui.screens.calendar.monthly.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = CalendarMonthlyViewModel.class)
public final class CalendarMonthlyViewModel_HiltModules {

    @dagger.Module
    @InstallIn({SingletonComponent.class})
    public abstract static class BindsModule {}

    @dagger.Module
    @InstallIn({SingletonComponent.class})
    public static final class KeyModule {}
}
