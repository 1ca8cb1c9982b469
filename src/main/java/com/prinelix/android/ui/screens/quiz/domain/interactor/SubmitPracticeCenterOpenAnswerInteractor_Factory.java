/*
 * Dagger Factory for SubmitPracticeCenterOpenAnswerInteractor; it carries scope and qualifier
 * metadata, holds no injected fields, and exposes nothing but get().
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubmitPracticeCenterOpenAnswerInteractor_Factory implements Factory<SubmitPracticeCenterOpenAnswerInteractor> {
  @Override
  public SubmitPracticeCenterOpenAnswerInteractor get() {
    throw null;
  }
}
