/*
 * Dagger-generated Factory for SetCountryRepository, with scope and qualifier metadata
 * annotations; components request this repository by calling get() on it.
 */
package com.prinelix.android.repository.otp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetCountryRepository_Factory implements Factory<SetCountryRepository> {
  @Override
  public final SetCountryRepository get() {
    throw null;
  }
}
