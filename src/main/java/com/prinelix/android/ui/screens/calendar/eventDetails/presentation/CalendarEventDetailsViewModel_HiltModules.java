/*
 * Container for the Hilt binds and key modules of CalendarEventDetailsViewModel. Neither nested
 * module declares a binding or provider method.
 */
package com.prinelix.android.ui.screens.calendar.eventDetails.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class CalendarEventDetailsViewModel_HiltModules {

   @dagger.Module
   @InstallIn
   public abstract static class BindsModule {
   }

   @dagger.Module
   @InstallIn
   public static final class KeyModule {
   }
}
