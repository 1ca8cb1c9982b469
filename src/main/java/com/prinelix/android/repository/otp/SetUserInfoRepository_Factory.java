/*
 * Dagger-generated Factory providing SetUserInfoRepository, marked with scope and qualifier
 * metadata; the component reaches this repository only through get().
 */
package com.prinelix.android.repository.otp;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SetUserInfoRepository_Factory implements Factory<SetUserInfoRepository> {
  @Override
  public final SetUserInfoRepository get() {
    throw null;
  }
}
