/*
 * Dagger factory registered for SubmitPhoneInteractor through Factory<SubmitPhoneInteractor>. It
 * holds no fields or injected providers, so get() takes no dependency from this class.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitPhoneInteractor_Factory implements Factory<SubmitPhoneInteractor> {
  @Override
  public final SubmitPhoneInteractor get() {
    throw null;
  }
}
