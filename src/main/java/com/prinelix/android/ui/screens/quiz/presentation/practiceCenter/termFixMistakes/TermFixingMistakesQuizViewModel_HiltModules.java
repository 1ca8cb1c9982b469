/*
 * Groups two empty Hilt modules for the view model. KeyModule is installed in the
 * activity-retained component and BindsModule in the view-model component, so each of those
 * component graphs includes one of them.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.termFixMistakes;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TermFixingMistakesQuizViewModel.class
)
public final class TermFixingMistakesQuizViewModel_HiltModules {
  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
