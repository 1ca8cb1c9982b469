/*
 * Factory<Boolean> tied to the view model's key module whose get always returns Boolean.TRUE, so
 * every request yields the same value; the nested InstanceHolder class is empty.
 */
package com.prinelix.android.ui.controllers.airTutor.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AirTutorControllerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
