/*
 * Dagger Factory for SubmitQuizOpenAnswerInteractor with Dagger scope and qualifier metadata; it
 * has no fields, so get() is the only thing it exposes.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitQuizOpenAnswerInteractor_Factory implements Factory<SubmitQuizOpenAnswerInteractor> {
  @Override
  public SubmitQuizOpenAnswerInteractor get() {
    throw null;
  }
}
