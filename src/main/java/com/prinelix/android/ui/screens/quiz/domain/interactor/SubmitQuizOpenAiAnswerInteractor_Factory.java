/*
 * Dagger Factory typed for SubmitQuizOpenAiAnswerInteractor, annotated with scope and qualifier
 * metadata; it keeps no state and offers only the get() method.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitQuizOpenAiAnswerInteractor_Factory implements Factory<SubmitQuizOpenAiAnswerInteractor> {
  @Override
  public SubmitQuizOpenAiAnswerInteractor get() {
    throw null;
  }
}
