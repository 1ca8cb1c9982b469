/*
 * Dagger factory for SkipStoryQuizQuestionInteractor; the injection graph calls get() when it
 * needs that interactor, and the annotations record scope and qualifier metadata.
 */
package com.prinelix.android.ui.screens.storyQuiz.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SkipStoryQuizQuestionInteractor_Factory implements Factory<SkipStoryQuizQuestionInteractor> {
  @Override
  public SkipStoryQuizQuestionInteractor get() {
    throw null;
  }
}
