/*
 * Dagger Factory typed to UULACookieStore, carrying scope, qualifier and generated metadata
 * annotations. Its constructor takes no providers, and get is the only member.
 */
package com.prinelix.android.di.modules;

import com.prinelix.android.utils.cookie.UULACookieStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideUULACookieStoreFactory implements Factory<UULACookieStore> {

  public NetworkModule_ProvideUULACookieStoreFactory(
  ) {

  }

  @Override
  public UULACookieStore get() {
    throw null;
  }
}
