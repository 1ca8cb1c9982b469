/*
 * Holds the two empty Dagger modules Hilt installs for this view model: one for bindings and one
 * for its key.
 */
package com.prinelix.android.ui.screens.uulaFuture.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class UulaFutureViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
