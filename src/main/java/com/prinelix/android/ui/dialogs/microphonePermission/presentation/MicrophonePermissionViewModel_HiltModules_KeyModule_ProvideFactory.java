/*
 * Provides the Boolean registered by the key module for the microphone permission view model. get
 * always returns TRUE, and the empty instance holder carries no state.
 */
package com.prinelix.android.ui.dialogs.microphonePermission.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MicrophonePermissionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  public static final class InstanceHolder {
  }

  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }
}
