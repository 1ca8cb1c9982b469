/*
 * Factory for the key module's Boolean binding for QRMaterialErrorViewModel, with no scope or
 * qualifier recorded.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.materialError.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QRMaterialErrorViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    // Constant result: every call yields Boolean.TRUE and reads no state.
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
