/*
 * Dagger Factory for PracticeCenterQuestionsInteractor, annotated with Dagger scope and qualifier
 * metadata; it has no stored dependencies, only the get() method.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PracticeCenterQuestionsInteractor_Factory implements Factory<PracticeCenterQuestionsInteractor> {
  @Override
  public PracticeCenterQuestionsInteractor get() {
    throw null;
  }
}
