/*
 * Dagger factory typed for LoginViewModel through Factory<LoginViewModel>. It holds no fields or
 * providers, so nothing is wired into the object from here.
 */
package com.prinelix.android.ui.screens.startApp.otp.enterByPhone.phoneInput.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  @Override
  public final LoginViewModel get() {
    throw null;
  }
}
