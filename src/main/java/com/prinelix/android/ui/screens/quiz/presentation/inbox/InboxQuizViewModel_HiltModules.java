/*
 * Holds two empty Hilt modules for InboxQuizViewModel: BindsModule in the activity-retained
 * component and KeyModule in both the view-model and activity-retained components, so neither adds
 * bindings here.
 */
package com.prinelix.android.ui.screens.quiz.presentation.inbox;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = InboxQuizViewModel.class
)
public final class InboxQuizViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn({ViewModelComponent.class, ActivityRetainedComponent.class})
  public static final class KeyModule {
  }
}
