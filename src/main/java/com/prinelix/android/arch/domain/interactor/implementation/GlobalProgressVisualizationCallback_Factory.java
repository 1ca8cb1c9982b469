/*
 * Dagger Factory for GlobalProgressVisualizationCallback. Every get() call creates a separate
 * instance through the no-argument constructor, so two calls never return the same object.
 */
package com.prinelix.android.arch.domain.interactor.implementation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GlobalProgressVisualizationCallback_Factory implements Factory<GlobalProgressVisualizationCallback> {
  @Override
  public final GlobalProgressVisualizationCallback get() {
    return new GlobalProgressVisualizationCallback();
  }

  public static final class InstanceHolder {
  }
}
