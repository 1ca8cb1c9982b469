/*
 * Dagger Factory that the component asks for a FeatureController through get(). The class keeps no
 * fields, so separate calls share no state.
 */
package com.prinelix.android.controller.featureController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FeatureController_Factory implements Factory<FeatureController> {
  @Override
  public FeatureController get() {
    throw null;
  }
}
