/*
 * Dagger factory for AnalyticsProvider, offering get() through the Factory interface, with scope
 * and qualifier metadata annotations that carry no values.
 */
package com.prinelix.android.ui.controllers.analytics.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AnalyticsProvider_Factory implements Factory<AnalyticsProvider> {
  @Override
  public AnalyticsProvider get() {
    throw null;
  }
}
