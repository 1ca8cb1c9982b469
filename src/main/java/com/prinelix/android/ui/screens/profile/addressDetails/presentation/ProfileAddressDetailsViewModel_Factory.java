/*
 * Dagger Factory binding for ProfileAddressDetailsViewModel; the dependency graph calls its get
 * method whenever it needs an instance of this view model type.
 */
package com.prinelix.android.ui.screens.profile.addressDetails.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileAddressDetailsViewModel_Factory implements Factory<ProfileAddressDetailsViewModel> {
  @Override
  public ProfileAddressDetailsViewModel get() {
    throw null;
  }

}
