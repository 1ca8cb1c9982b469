/*
 * Dagger Factory for PhoneCountryRepository, annotated with scope, qualifier and generated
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
public final class PhoneCountryRepository_Factory implements Factory<PhoneCountryRepository> {

  public PhoneCountryRepository_Factory(
  ) {

  }

  @Override
  public PhoneCountryRepository get() {
     throw null;
  }
}
