/*
 * Dagger factory for StreaksAnalyticsController that exposes get() through the Factory interface
 * so a component can request an instance; its scope and qualifier metadata carry no values.
 */
package com.prinelix.android.ui.controllers.analytics.presentation.streaks;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreaksAnalyticsController_Factory implements Factory<StreaksAnalyticsController> {
  @Override
  public StreaksAnalyticsController get() {
    throw null;
  }
}
