/*
 * Factory for the Boolean binding of the StreamPreparationViewModel KeyModule. Its get method
 * always returns Boolean.TRUE and has no dependencies to resolve.
 */
package com.prinelix.android.ui.screens.streamPreparation.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreamPreparationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
