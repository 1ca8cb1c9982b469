/*
 * Dagger Factory for a Retrofit client aimed at the analytics tracking endpoint. Its get method
 * delegates straight to RetrofitBuilder and takes no injected dependencies.
 */
package com.prinelix.android.di.modules;

import com.prinelix.android.api.RetrofitBuilder;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import retrofit2.Retrofit;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideAnalyticsRetrofitClientFactory implements Factory<Retrofit> {
  public NetworkModule_ProvideAnalyticsRetrofitClientFactory(
  ) {

  }

  @Override
  public Retrofit get() {
      // The factory keeps no instance, so every get call runs createRetrofit again with the
      // tracker address NetworkModule.trackingUrl gives (the "prinelix.tracking.url" property, or
      // the default address) and no cookie manager.
      return RetrofitBuilder.INSTANCE.createRetrofit(NetworkModule.Companion.trackingUrl(), null);
  }

  /**
   * Declares no members and is not referenced by get.
   */
  public static final class InstanceHolder {
  }
}
