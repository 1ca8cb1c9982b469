/*
 * Dagger Factory typed for QuizInteractor, carrying scope and qualifier metadata, with no fields
 * beyond its single get() method.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuizInteractor_Factory implements Factory<QuizInteractor> {
  @Override
  public QuizInteractor get() {
    throw null;
  }
}
