/*
 * Dagger Factory binding for UpdateAddressInteractor; the dependency graph calls its get method
 * whenever it needs an instance of this interactor type.
 */
package com.prinelix.android.ui.screens.profile.addressDetails.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateAddressInteractor_Factory implements Factory<UpdateAddressInteractor> {
  @Override
  public UpdateAddressInteractor get() {
    throw null;
  }

}
