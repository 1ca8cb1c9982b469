/*
 * Dagger factory whose get() returns Boolean.TRUE on every call, with no dependencies or state;
 * the nested InstanceHolder is empty.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.notFoundError.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class QRCodeNotFoundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
