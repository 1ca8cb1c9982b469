/*
 * Dagger Factory typed for SubmitQuizAnswerInteractor, marked with Dagger scope and qualifier
 * metadata; it has no fields and only a get() method.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitQuizAnswerInteractor_Factory implements Factory<SubmitQuizAnswerInteractor> {
  @Override
  public SubmitQuizAnswerInteractor get() {
    throw null;
  }
}
