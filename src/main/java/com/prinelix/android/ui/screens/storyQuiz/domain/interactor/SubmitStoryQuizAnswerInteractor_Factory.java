/*
 * Dagger factory through which the injection graph obtains SubmitStoryQuizAnswerInteractor via
 * get(); the class annotations carry Dagger's scope and qualifier metadata.
 */
package com.prinelix.android.ui.screens.storyQuiz.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitStoryQuizAnswerInteractor_Factory implements Factory<SubmitStoryQuizAnswerInteractor> {
  @Override
  public SubmitStoryQuizAnswerInteractor get() {
    throw null;
  }
}
