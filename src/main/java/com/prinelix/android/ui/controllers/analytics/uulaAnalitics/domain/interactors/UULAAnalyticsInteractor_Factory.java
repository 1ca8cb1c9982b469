/*
 * Dagger factory for UULAAnalyticsInteractor that exposes get() through the Factory interface so a
 * component can request one; its scope and qualifier metadata carry no values.
 */
package com.prinelix.android.ui.controllers.analytics.uulaAnalitics.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UULAAnalyticsInteractor_Factory implements Factory<UULAAnalyticsInteractor> {
  @Override
  public UULAAnalyticsInteractor get() {
    throw null;
  }
}
