/*
 * Dagger provider class for CountryInteractor. It implements Factory, so a component obtains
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
public final class CountryInteractor_Factory implements Factory<CountryInteractor> {
  @Override
  public final CountryInteractor get() {
    throw null;
  }
}
