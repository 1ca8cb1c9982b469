/*
 * Groups the two Hilt modules for CoreChallengeViewModel. Neither declares bindings or provider
 * methods, so each adds only its annotations.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.corechallenge;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement
public final class CoreChallengeViewModel_HiltModules {
  @Module
  @InstallIn
  public static abstract class BindsModule {
  }

  @Module
  @InstallIn
  public static final class KeyModule {
  }
}
