/*
 * Provides the Boolean registered by the QR view model's key module. get always returns TRUE, and
 * the empty instance holder carries no state.
 */
package com.prinelix.android.ui.dialogs.myQR.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MyQRViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static final class InstanceHolder {
  }

  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }
}
