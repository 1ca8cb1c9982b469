/*
 * A Dagger Factory typed to StatisticsPreferences. get() is the one method the Factory contract
 * requires, and the annotations carry Dagger's scope and qualifier metadata.
 */
package com.prinelix.android.ui.screens.profile.statistics.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatisticsPreferences_Factory implements Factory<StatisticsPreferences> {
  @Override
  public final StatisticsPreferences get() {
    throw null;
  }
}
