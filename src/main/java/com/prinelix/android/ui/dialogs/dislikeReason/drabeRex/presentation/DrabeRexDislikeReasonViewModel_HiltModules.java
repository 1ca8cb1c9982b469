/*
 * Groups two Dagger modules tied to DrabeRexDislikeReasonViewModel. One is installed in
 * ActivityRetainedComponent and the other in SingletonComponent, and neither declares a binding
 * here.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.drabeRex.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = DrabeRexDislikeReasonViewModel.class
)
public final class DrabeRexDislikeReasonViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
