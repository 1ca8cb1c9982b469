/*
 * Dagger Factory for GlobalCallbackHandler. get() returns a new instance from the no-argument
 * constructor on every call and holds no state between calls.
 */
package com.prinelix.android.arch.domain.interactor.implementation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@QualifierMetadata
@ScopeMetadata
@DaggerGenerated
public final class GlobalCallbackHandler_Factory implements Factory<GlobalCallbackHandler> {
  @Override
  public final GlobalCallbackHandler get() {
    return new GlobalCallbackHandler();
  }

  public static final class InstanceHolder {
  }
}
