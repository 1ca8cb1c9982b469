/*
 * Dagger Factory for the Boolean supplied by the CoreChallengeViewModel key module. get needs no
 * input and always hands back the shared Boolean.TRUE instance, never a new object.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.corechallenge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CoreChallengeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public final Boolean get() {
    return Boolean.TRUE;
  }

  public static final class InstanceHolder {
  }
}
