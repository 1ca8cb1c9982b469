/*
 * Dagger factory type for CurrentCountryInteractor: a generated component calls get() to obtain
 * one, and the annotations record that no qualifier or scope applies.
 */
package com.prinelix.android.ui.controllers.appLocale.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CurrentCountryInteractor_Factory implements Factory<CurrentCountryInteractor> {
  @Override
  public CurrentCountryInteractor get() {
    throw null;
  }
}
