/*
 * Dagger Factory for PurchaseHistoryRepository, marked with scope, qualifier and generated
 * metadata, and holding no injected providers.
 */
package com.prinelix.android.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PurchaseHistoryRepository_Factory implements Factory<PurchaseHistoryRepository> {

  public PurchaseHistoryRepository_Factory(
  ) {

  }

  @Override
  public PurchaseHistoryRepository get() {
    throw null;
  }
}
