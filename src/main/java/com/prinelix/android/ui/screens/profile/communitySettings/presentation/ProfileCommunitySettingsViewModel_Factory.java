/*
 * Dagger Factory binding for ProfileCommunitySettingsViewModel; the dependency graph calls its get
 * method whenever it needs an instance of this view model type.
 */
package com.prinelix.android.ui.screens.profile.communitySettings.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileCommunitySettingsViewModel_Factory implements Factory<ProfileCommunitySettingsViewModel> {
  @Override
  public ProfileCommunitySettingsViewModel get() {
    throw null;
  }

}
