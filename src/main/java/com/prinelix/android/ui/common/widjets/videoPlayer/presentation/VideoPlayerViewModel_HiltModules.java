/*
 * Groups two nested Dagger modules for the video player view model; both are annotated with
 * InstallIn and declare no bindings.
 */
package com.prinelix.android.ui.common.widjets.videoPlayer.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = VideoPlayerViewModel.class)
public final class VideoPlayerViewModel_HiltModules {
  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
