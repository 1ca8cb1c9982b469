/*
 * Holds the two empty Dagger modules Hilt installs for this view model: a binds module and a key
 * module.
 */
package com.prinelix.android.ui.screens.videoReference.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class VideoReferenceViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
