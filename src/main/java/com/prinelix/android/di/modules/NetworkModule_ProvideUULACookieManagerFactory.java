/*
 * Dagger Factory typed to UULACookieManager, carrying scope, qualifier and generated metadata
 * annotations. Its constructor takes no providers, and get is the only member.
 */
package com.prinelix.android.di.modules;

import com.prinelix.android.utils.cookie.UULACookieManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideUULACookieManagerFactory implements Factory<UULACookieManager> {

  public NetworkModule_ProvideUULACookieManagerFactory(
  ) {

  }

  @Override
  public UULACookieManager get() {
    throw null;
  }
}
