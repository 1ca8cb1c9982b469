/*
 * Dagger Factory binding for CommunitySettingsViewModel; the dependency graph calls its get method
 * whenever it needs an instance of this view model type.
 */
package com.prinelix.android.ui.screens.profile.communitySettings.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CommunitySettingsViewModel_Factory implements Factory<CommunitySettingsViewModel> {
  @Override
  public CommunitySettingsViewModel get() {
    throw null;
  }

}
