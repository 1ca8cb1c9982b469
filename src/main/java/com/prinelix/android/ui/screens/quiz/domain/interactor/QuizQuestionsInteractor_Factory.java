/*
 * Dagger Factory typed for QuizQuestionsInteractor, annotated with scope and qualifier metadata;
 * it has no fields and offers only get().
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuizQuestionsInteractor_Factory implements Factory<QuizQuestionsInteractor> {
  @Override
  public QuizQuestionsInteractor get() {
    throw null;
  }
}
