/*
 * Dagger factory for AmplitudeAnalyticsController that exposes get() through the Factory
 * interface; its scope and qualifier metadata annotations carry no values.
 */
package com.prinelix.android.ui.controllers.analytics.amplitude;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AmplitudeAnalyticsController_Factory implements Factory<AmplitudeAnalyticsController> {
  @Override
  public AmplitudeAnalyticsController get() {
    throw null;
  }
}
