/*
 * Groups the two Hilt modules for AskAgainExplanationViewModel: an abstract binds module installed
 * in the singleton component and a key module installed in the activity-retained component, both
 * with no members.
 */
package com.prinelix.android.ui.dialogs.askAgainExplanation.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = AskAgainExplanationViewModel.class
)
public final class AskAgainExplanationViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
