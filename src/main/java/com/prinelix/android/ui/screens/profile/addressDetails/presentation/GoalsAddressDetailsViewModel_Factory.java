/*
 * Dagger Factory binding for GoalsAddressDetailsViewModel; the dependency graph calls its get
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
public final class GoalsAddressDetailsViewModel_Factory implements Factory<GoalsAddressDetailsViewModel> {
  @Override
  public GoalsAddressDetailsViewModel get() {
    throw null;
  }

}
