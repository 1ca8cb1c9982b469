/*
 * Dagger Factory for ShopRepository, annotated with scope, qualifier and generated metadata, with
 * an empty no-argument constructor.
 */
package com.prinelix.android.repository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShopRepository_Factory implements Factory<ShopRepository> {

  public ShopRepository_Factory(

  ) {

  }

  @Override
  public ShopRepository get() {
     throw null;
  }
}
