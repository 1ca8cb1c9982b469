/*
 * Dagger factory typed for EnterVerificationViewModel through Factory<EnterVerificationViewModel>.
 * It keeps no fields or injected providers, so nothing is wired into the object from here.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.verification.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnterVerificationViewModel_Factory implements Factory<EnterVerificationViewModel> {
  @Override
  public final EnterVerificationViewModel get() {
    throw null;
  }
}
