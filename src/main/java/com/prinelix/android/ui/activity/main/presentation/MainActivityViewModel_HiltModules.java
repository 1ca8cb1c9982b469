/*
 * Groups the two empty Hilt modules tied to MainActivityViewModel, BindsModule and KeyModule, each
 * marked @Module and @InstallIn.
 */
package com.prinelix.android.ui.activity.main.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class MainActivityViewModel_HiltModules {
  @dagger.Module
  @InstallIn
  public static abstract class BindsModule {
  }

  @dagger.Module
  @InstallIn
  public static final class KeyModule {
  }
}
