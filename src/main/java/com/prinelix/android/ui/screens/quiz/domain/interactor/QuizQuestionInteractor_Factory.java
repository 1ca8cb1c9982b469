/*
 * Dagger Factory for QuizQuestionInteractor with Dagger scope and qualifier metadata; it keeps no
 * state, and get() is its only member.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuizQuestionInteractor_Factory implements Factory<QuizQuestionInteractor> {
  @Override
  public QuizQuestionInteractor get() {
    throw null;
  }
}
