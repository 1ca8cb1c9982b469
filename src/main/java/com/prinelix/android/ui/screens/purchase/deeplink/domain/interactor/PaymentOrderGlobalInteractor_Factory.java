/*
 * Implements Dagger's Factory contract for PaymentOrderGlobalInteractor, the provider a Dagger
 * component calls through get to obtain that interactor.
 */
package com.prinelix.android.ui.screens.purchase.deeplink.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentOrderGlobalInteractor_Factory implements Factory<PaymentOrderGlobalInteractor> {
  @Override
  public PaymentOrderGlobalInteractor get() {
    throw null;
  }
}
