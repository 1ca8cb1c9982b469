/*
 * Dagger Factory binding for EnterVerificationRepository, marked as generated and carrying scope
 * and qualifier metadata; the dependency graph obtains this repository through get().
 */
package com.prinelix.android.repository.otp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EnterVerificationRepository_Factory implements Factory<EnterVerificationRepository> {
  @Override
  public final EnterVerificationRepository get() {
    throw null;
  }
}
