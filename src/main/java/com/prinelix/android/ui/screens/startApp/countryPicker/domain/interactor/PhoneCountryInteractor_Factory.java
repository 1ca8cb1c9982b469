/*
 * Dagger provider class for PhoneCountryInteractor. It implements Factory, so a component obtains
 * instances through get(). Its scope and qualifier metadata annotations carry no values.
 */
package com.prinelix.android.ui.screens.startApp.countryPicker.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneCountryInteractor_Factory implements Factory<PhoneCountryInteractor> {
  @Override
  public final PhoneCountryInteractor get() {
    throw null;
  }
}
