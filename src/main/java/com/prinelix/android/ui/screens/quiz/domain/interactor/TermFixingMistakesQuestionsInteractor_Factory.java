/*
 * Dagger Factory typed for TermFixingMistakesQuestionsInteractor; it carries scope and qualifier
 * metadata annotations, holds no fields, and has get() as its single method.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TermFixingMistakesQuestionsInteractor_Factory implements Factory<TermFixingMistakesQuestionsInteractor> {
  @Override
  public TermFixingMistakesQuestionsInteractor get() {
    throw null;
  }
}
