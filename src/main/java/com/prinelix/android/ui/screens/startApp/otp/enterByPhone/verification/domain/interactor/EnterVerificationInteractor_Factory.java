/*
 * Dagger factory typed for EnterVerificationInteractor through
 * Factory<EnterVerificationInteractor>. It has no fields or injected providers, so get() receives
 * no dependency from this class.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnterVerificationInteractor_Factory implements Factory<EnterVerificationInteractor> {
  @Override
  public final EnterVerificationInteractor get() {
    throw null;
  }
}
