/*
 * Groups two empty Dagger modules, KeyModule and BindsModule, each marked @InstallIn, inside an
 * @OriginatingElement holder class.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.video.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class VideoDislikeReasonViewModel_HiltModules {

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }
}
