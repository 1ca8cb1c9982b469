/*
 * Dagger factory for ExamSimulatorAnalyticsController that exposes get() through the Factory
 * interface so a component can request an instance; its scope and qualifier metadata carry no
 * values.
 */
package com.prinelix.android.ui.controllers.analytics.presentation.examSimulator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExamSimulatorAnalyticsController_Factory implements Factory<ExamSimulatorAnalyticsController> {
  @Override
  public ExamSimulatorAnalyticsController get() {
    throw null;
  }
}
