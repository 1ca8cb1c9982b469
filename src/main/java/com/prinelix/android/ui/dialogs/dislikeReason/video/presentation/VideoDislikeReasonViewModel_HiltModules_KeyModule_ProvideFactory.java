/*
 * Dagger Factory of Boolean whose get always returns the shared Boolean.TRUE constant on every
 * call; its nested InstanceHolder class declares nothing.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.video.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoDislikeReasonViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
