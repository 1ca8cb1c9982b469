/*
 * Groups two nested Dagger modules for the video player view model; both are annotated with
 * InstallIn and declare no bindings.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class VideoPlayerViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
