/*
 * Dagger Factory typed to IUULAAnalyticsService, marked with scope, qualifier and generated
 * metadata annotations. It takes no constructor dependencies and exposes only get.
 */
package com.prinelix.android.di.modules;

import com.prinelix.android.api.IUULAAnalyticsService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideUULAAnalyticsServiceFactory implements Factory<IUULAAnalyticsService> {
  public NetworkModule_ProvideUULAAnalyticsServiceFactory(
  ) {

  }

  @Override
  public IUULAAnalyticsService get() {
    throw null;
  }
}
