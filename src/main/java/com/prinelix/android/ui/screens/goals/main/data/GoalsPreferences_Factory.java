/*
 * Dagger Factory type for GoalsPreferences, through whose get the graph asks for instances; its
 * scope and qualifier metadata annotations carry no values.
 */
package com.prinelix.android.ui.screens.goals.main.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GoalsPreferences_Factory implements Factory<GoalsPreferences> {

  @Override
  public final GoalsPreferences get() {
    throw null;
  }
}
