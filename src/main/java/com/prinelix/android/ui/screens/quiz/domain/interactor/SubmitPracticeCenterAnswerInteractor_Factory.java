/*
 * Dagger Factory typed for SubmitPracticeCenterAnswerInteractor; it carries Dagger scope and
 * qualifier metadata, stores no fields, and exposes only get().
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitPracticeCenterAnswerInteractor_Factory implements Factory<SubmitPracticeCenterAnswerInteractor> {
  @Override
  public SubmitPracticeCenterAnswerInteractor get() {
    throw null;
  }
}
