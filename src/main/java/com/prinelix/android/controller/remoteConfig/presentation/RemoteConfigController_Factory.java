/*
 * Dagger Factory supplying RemoteConfigController through get(). The controller is built with its
 * no-argument constructor, so this factory needs no injected dependencies.
 */
package com.prinelix.android.controller.remoteConfig.presentation;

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
public final class RemoteConfigController_Factory implements Factory<RemoteConfigController> {
  @Override
  public RemoteConfigController get() {
    // A fresh controller is built on every call and nothing is cached here, so two calls return
    // two distinct objects.
    return new RemoteConfigController();
  }

  public static final class InstanceHolder {
  }
}
