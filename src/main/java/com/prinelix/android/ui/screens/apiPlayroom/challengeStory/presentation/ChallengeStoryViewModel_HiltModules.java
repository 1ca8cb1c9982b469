/*
 * Groups two empty Dagger modules tied to ChallengeStoryViewModel. BindsModule is installed in
 * SingletonComponent and KeyModule in ActivityRetainedComponent, with no bindings declared here.
 */
package com.prinelix.android.ui.screens.apiPlayroom.challengeStory.presentation;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

@OriginatingElement(topLevelClass = ChallengeStoryViewModel.class)
public final class ChallengeStoryViewModel_HiltModules {
  @dagger.Module
  @InstallIn(SingletonComponent.class)
  public abstract static class BindsModule {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
  }
}
