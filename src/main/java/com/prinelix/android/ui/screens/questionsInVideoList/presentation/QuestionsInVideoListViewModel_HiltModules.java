/*
 * Holds two empty Hilt modules tied by @OriginatingElement to QuestionsInVideoListViewModel:
 * BindsModule is installed in ViewModelComponent, KeyModule in SingletonComponent. Neither module
 * declares a binding or member of its own.
 */
package com.prinelix.android.ui.screens.questionsInVideoList.presentation;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(
    topLevelClass = QuestionsInVideoListViewModel.class
)
public final class QuestionsInVideoListViewModel_HiltModules {
  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
  }

  @Module
  @InstallIn(SingletonComponent.class)
  public static final class KeyModule {
  }
}
