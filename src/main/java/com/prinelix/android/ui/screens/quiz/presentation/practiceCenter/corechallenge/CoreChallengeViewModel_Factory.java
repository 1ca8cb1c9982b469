/*
 * Declares the Dagger Factory type through which CoreChallengeViewModel instances are requested.
 * It keeps no fields or provider dependencies.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.corechallenge;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class CoreChallengeViewModel_Factory implements Factory<CoreChallengeViewModel> {
  @Override
  public final CoreChallengeViewModel get() {
    throw null;
  }
}
