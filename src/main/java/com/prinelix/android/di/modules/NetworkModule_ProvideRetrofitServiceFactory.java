/*
 * Dagger Factory typed to RetrofitService, annotated with scope, qualifier and generated metadata.
 * Its constructor receives no providers, and get is its only method.
 */
package com.prinelix.android.di.modules;

import com.prinelix.android.api.RetrofitService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideRetrofitServiceFactory implements Factory<RetrofitService> {

  public NetworkModule_ProvideRetrofitServiceFactory(
  ) {

  }

  @Override
  public RetrofitService get() {
    throw null;
  }
}
