/*
 * Dagger Factory typed to Retrofit, with scope, qualifier and generated metadata annotations. It
 * has a no-argument constructor and a single get method.
 */
package com.prinelix.android.di.modules;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideRetrofitClientFactory implements Factory<Retrofit> {

  public NetworkModule_ProvideRetrofitClientFactory(
  ) {

  }

  @Override
  public Retrofit get() {
    throw null;
  }
}
