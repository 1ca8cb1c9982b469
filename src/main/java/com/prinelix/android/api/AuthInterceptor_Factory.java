/*
 * Implements Dagger's Factory contract for AuthInterceptor through get(). The annotations carry
 * qualifier and scope metadata for Dagger.
 */
package com.prinelix.android.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  @Override
  public final AuthInterceptor get() {
      throw null;
  }
}
