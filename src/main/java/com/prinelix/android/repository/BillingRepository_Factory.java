/*
 * Dagger Factory for BillingRepository, annotated with scope, qualifier and generated metadata,
 * with an empty no-argument constructor.
 */
package com.prinelix.android.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BillingRepository_Factory implements Factory<BillingRepository> {

  public BillingRepository_Factory(
  ) {

  }

  @Override
  public BillingRepository get() {
    throw null;
  }
}
