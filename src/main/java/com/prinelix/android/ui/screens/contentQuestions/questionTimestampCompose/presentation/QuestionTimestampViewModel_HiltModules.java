/*
 * Groups the two Hilt modules tied to QuestionTimestampViewModel: KeyModule is installed in the
 * singleton component and BindsModule in the ViewModel component. Both are empty here, so neither
 * declares a binding of its own.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionTimestampCompose.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = QuestionTimestampViewModel.class
)
public final class QuestionTimestampViewModel_HiltModules {
  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }
}
