/*
 * Dagger factory for the key module's Boolean. get() always returns Boolean.TRUE and reads no
 * state, so every call yields the same boxed value.
 */
package com.prinelix.android.ui.screens.calendar.daily.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CalendarDailyViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
   @Override
   public final Boolean get() {
      return Boolean.TRUE;
   }

   public static final class InstanceHolder {
   }
}
