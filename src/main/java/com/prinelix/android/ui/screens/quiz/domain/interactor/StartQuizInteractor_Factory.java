/*
 * Dagger Factory for StartQuizInteractor, marked with scope and qualifier metadata; it holds no
 * dependencies, so get() is its entire surface.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StartQuizInteractor_Factory implements Factory<StartQuizInteractor> {
  @Override
  public StartQuizInteractor get() {
    throw null;
  }
}
