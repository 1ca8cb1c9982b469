/*
 * Dagger factory typed for ResendCodeInteractor through Factory<ResendCodeInteractor>. It has no
 * fields or injected providers, so get() receives no dependency from this class.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ResendCodeInteractor_Factory implements Factory<ResendCodeInteractor> {
  @Override
  public final ResendCodeInteractor get() {
    throw null;
  }
}
