/*
 * Factory binding that Dagger generated for SubmitPhoneRepository; its annotations carry scope and
 * qualifier metadata, and get() is the call site for provision.
 */
package com.prinelix.android.repository.otp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitPhoneRepository_Factory implements Factory<SubmitPhoneRepository> {
  @Override
  public final SubmitPhoneRepository get() {
    throw null;
  }
}
