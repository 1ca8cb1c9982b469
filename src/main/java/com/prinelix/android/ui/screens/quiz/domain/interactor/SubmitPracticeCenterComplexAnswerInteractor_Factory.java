/*
 * Dagger Factory for SubmitPracticeCenterComplexAnswerInteractor, annotated with Dagger scope and
 * qualifier metadata; it keeps no fields, and get() is its only method.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitPracticeCenterComplexAnswerInteractor_Factory implements Factory<SubmitPracticeCenterComplexAnswerInteractor> {
  @Override
  public SubmitPracticeCenterComplexAnswerInteractor get() {
    throw null;
  }
}
