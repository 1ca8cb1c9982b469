/*
 * Dagger factory for UULAAnalyticsController that exposes get() through the Factory interface; its
 * scope and qualifier metadata annotations carry no values.
 */
package com.prinelix.android.ui.controllers.analytics.uulaAnalitics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UULAAnalyticsController_Factory implements Factory<UULAAnalyticsController> {
  @Override
  public UULAAnalyticsController get() {
    throw null;
  }
}
