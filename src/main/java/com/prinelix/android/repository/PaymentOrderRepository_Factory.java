/*
 * Dagger Factory for PaymentOrderRepository, annotated with scope, qualifier and generated
 * metadata, with a no-argument constructor and get.
 */
package com.prinelix.android.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentOrderRepository_Factory implements Factory<PaymentOrderRepository> {

  public PaymentOrderRepository_Factory(
  ) {

  }

  @Override
  public PaymentOrderRepository get() {
    throw null;
  }
}
