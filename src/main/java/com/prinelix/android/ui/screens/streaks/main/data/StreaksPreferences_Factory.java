/*
 * Dagger factory that the component calls through get to obtain StreaksPreferences; its
 * annotations mark it as generated and carry scope and qualifier metadata.
 */
package com.prinelix.android.ui.screens.streaks.main.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreaksPreferences_Factory implements Factory<StreaksPreferences> {
  @Override
  public final StreaksPreferences get() {
    throw null;
  }
}
