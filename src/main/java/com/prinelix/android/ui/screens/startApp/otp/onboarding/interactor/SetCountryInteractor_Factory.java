/*
 * Dagger Factory binding for SetCountryInteractor; the component calls get whenever the interactor
 * is injected, and this factory keeps no fields or dependencies.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetCountryInteractor_Factory implements Factory<SetCountryInteractor> {
  @Override
  public SetCountryInteractor get() {
    throw null;
  }
}
