/*
 * Dagger-generated Factory for UULAAnalyticsRepository; its annotations carry scope and qualifier
 * metadata for Dagger, and the component calls get() to provide it.
 */
package com.prinelix.android.repository.uulaAnalytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UULAAnalyticsRepository_Factory implements Factory<UULAAnalyticsRepository> {
  @Override
  public final UULAAnalyticsRepository get() {
    throw null;
  }
}
