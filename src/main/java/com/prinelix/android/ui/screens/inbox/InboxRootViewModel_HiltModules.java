/*
 * Container for two nested module classes installed in ActivityRetainedComponent. As shown,
 * BindsModule and KeyModule declare no bindings.
 */
package com.prinelix.android.ui.screens.inbox;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = InboxRootViewModel.class
)
public final class InboxRootViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
