/*
 * Container for two empty Hilt modules of InboxSplitViewViewModel: an abstract BindsModule and a
 * final KeyModule, each marked @Module and @InstallIn.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class InboxSplitViewViewModel_HiltModules {
  @Module
  @InstallIn
  public static abstract class BindsModule {
  }
  @Module
  @InstallIn
  public static final class KeyModule {
  }
}
