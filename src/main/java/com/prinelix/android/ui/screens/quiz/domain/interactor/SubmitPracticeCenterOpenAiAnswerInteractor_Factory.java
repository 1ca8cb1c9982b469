/*
 * Dagger Factory typed for SubmitPracticeCenterOpenAiAnswerInteractor, with scope and qualifier
 * metadata annotations; no state is stored, and get() is its sole entry point.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitPracticeCenterOpenAiAnswerInteractor_Factory implements Factory<SubmitPracticeCenterOpenAiAnswerInteractor> {
  @Override
  public SubmitPracticeCenterOpenAiAnswerInteractor get() {
    throw null;
  }
}
