/*
 * Dagger Factory for the Boolean that KeyModule contributes for HomeViewModel; it keeps no state,
 * so every get() gives the same answer.
 */
package com.prinelix.android.ui.screens.home.main.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class HomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boolean.TRUE is a shared constant, so nothing new is boxed per call.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
