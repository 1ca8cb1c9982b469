/*
 * Dagger factory for the key module's Boolean binding. It needs no dependencies, so every instance
 * behaves the same.
 */
package com.prinelix.android.ui.screens.calendar.monthly.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CalendarMonthlyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {}

    public CalendarMonthlyViewModel_HiltModules_KeyModule_ProvideFactory() {
    }

    @Override // javax.inject.Provider
    public final Boolean get() {
        // The result is a constant TRUE, so repeated calls never differ.
        return Boolean.TRUE;
    }
}
