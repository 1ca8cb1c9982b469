/*
 * Holds two nested Hilt modules for NetworkConnectionViewModel, KeyModule and BindsModule, each
 * installed via @InstallIn; neither declares any members here.
 */
package com.prinelix.android.ui.controllers.networkConnection.viewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class NetworkConnectionViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }

  @dagger.Module
  @InstallIn
  public abstract static class BindsModule {
  }
}
