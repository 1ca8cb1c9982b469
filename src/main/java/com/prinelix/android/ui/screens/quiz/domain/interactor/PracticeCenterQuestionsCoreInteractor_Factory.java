/*
 * Dagger Factory for PracticeCenterQuestionsCoreInteractor; it carries scope and qualifier
 * metadata annotations, has no fields, and exposes only the get() entry point.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PracticeCenterQuestionsCoreInteractor_Factory implements Factory<PracticeCenterQuestionsCoreInteractor> {
  @Override
  public PracticeCenterQuestionsCoreInteractor get() {
    throw null;
  }
}
