/*
 * Groups the two Hilt modules tied to QuestionsViewModel through OriginatingElement. BindsModule
 * is installed in the ViewModelComponent and KeyModule in the SingletonComponent, and neither
 * declares any binding method of its own.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = QuestionsViewModel.class
)
public final class QuestionsViewModel_HiltModules {
  @dagger.Module
  @InstallIn({ViewModelComponent.class})
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn({SingletonComponent.class})
  public static final class KeyModule {
  }
}
