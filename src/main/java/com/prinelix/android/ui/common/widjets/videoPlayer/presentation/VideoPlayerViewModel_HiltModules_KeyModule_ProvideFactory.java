/*
 * A Dagger Factory of Boolean whose get always returns Boolean.TRUE, with an empty nested
 * InstanceHolder class alongside it and no other state.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class VideoPlayerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
