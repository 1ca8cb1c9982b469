/*
 * Dagger factory for DailyGoalsAnalyticsController that exposes get() through the Factory
 * interface so a component can request an instance; its scope and qualifier metadata carry no
 * values.
 */
package com.prinelix.android.ui.controllers.analytics.presentation.goals;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DailyGoalsAnalyticsController_Factory implements Factory<DailyGoalsAnalyticsController> {
  @Override
  public DailyGoalsAnalyticsController get() {
    throw null;
  }
}
