/*
 * Dagger Factory binding for SetUserInfoInteractor; the component calls get whenever the
 * interactor is injected, and this factory keeps no fields or dependencies.
 */
package com.prinelix.android.ui.screens.startApp.otp.onboarding.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetUserInfoInteractor_Factory implements Factory<SetUserInfoInteractor> {
  @Override
  public SetUserInfoInteractor get() {
    throw null;
  }
}
