/*
 * Factory for the Boolean binding of the StreaksViewModel KeyModule. Its get method always returns
 * Boolean.TRUE and has no dependencies to resolve.
 */
package com.prinelix.android.ui.screens.streaks.main.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StreaksViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
