/*
 * Dagger Factory for SubmitQuizComplexAnswerInteractor, carrying scope and qualifier metadata
 * annotations; it stores no dependencies, and get() is its whole contract.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitQuizComplexAnswerInteractor_Factory implements Factory<SubmitQuizComplexAnswerInteractor> {
  @Override
  public SubmitQuizComplexAnswerInteractor get() {
    throw null;
  }
}
