/*
 * Builds the microphone permission view model for Dagger. Each get call creates a new instance
 * with no dependencies, so nothing is cached or shared between calls.
 */
package com.prinelix.android.ui.dialogs.microphonePermission.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MicrophonePermissionViewModel_Factory implements Factory<MicrophonePermissionViewModel> {
  @Override
  public final MicrophonePermissionViewModel get() {
    return new MicrophonePermissionViewModel();
  }

  public static final class InstanceHolder {
  }
}
