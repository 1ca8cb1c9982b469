/*
 * Dagger Factory typed for PracticeCenterQuestionsFixingInteractor; it has scope and qualifier
 * metadata annotations, no fields, and get() as its only method.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PracticeCenterQuestionsFixingInteractor_Factory implements Factory<PracticeCenterQuestionsFixingInteractor> {
  @Override
  public PracticeCenterQuestionsFixingInteractor get() {
    throw null;
  }
}
