/*
 * Groups the two Hilt modules tied to CalendarDailyViewModel. Both nested classes are empty and
 * carry only module and install annotations.
 */
package com.prinelix.android.ui.screens.calendar.daily.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class CalendarDailyViewModel_HiltModules {

   @dagger.Module
   @InstallIn
   public abstract static class BindsModule {
   }

   @dagger.Module
   @InstallIn
   public static final class KeyModule {
   }
}
