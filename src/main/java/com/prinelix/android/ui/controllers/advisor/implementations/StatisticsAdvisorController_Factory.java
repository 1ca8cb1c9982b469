/*
 * Dagger factory for StatisticsAdvisorController that exposes get() through the Factory interface;
 * its scope and qualifier metadata annotations carry no values.
 */
package com.prinelix.android.ui.controllers.advisor.implementations;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StatisticsAdvisorController_Factory implements Factory<StatisticsAdvisorController> {
  @Override
  public StatisticsAdvisorController get() {
    throw null;
  }
}
