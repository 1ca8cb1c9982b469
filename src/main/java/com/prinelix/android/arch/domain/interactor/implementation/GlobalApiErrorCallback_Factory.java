/*
 * Dagger Factory for GlobalApiErrorCallback. Each call to get() builds a fresh instance with the
 * no-argument constructor, so the factory needs no dependencies.
 */
package com.prinelix.android.arch.domain.interactor.implementation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GlobalApiErrorCallback_Factory implements Factory<GlobalApiErrorCallback> {
  @Override
  public final GlobalApiErrorCallback get() {
    return new GlobalApiErrorCallback();
  }

  public static final class InstanceHolder {
  }
}
