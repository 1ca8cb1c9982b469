/*
 * Supplies the Boolean for the view model's key binding. get() always returns Boolean.TRUE, and
 * InstanceHolder declares nothing.
 */
package com.prinelix.android.ui.screens.uulaFuture.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UulaFutureViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
