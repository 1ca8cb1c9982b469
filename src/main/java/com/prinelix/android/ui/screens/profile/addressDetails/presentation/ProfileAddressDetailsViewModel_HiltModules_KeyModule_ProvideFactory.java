/*
 * Supplies the KeyModule Boolean binding for ProfileAddressDetailsViewModel: get always returns
 * Boolean.TRUE, the shared boxed constant, so no object is allocated per call; InstanceHolder
 * declares no members.
 */
package com.prinelix.android.ui.screens.profile.addressDetails.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ProfileAddressDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
