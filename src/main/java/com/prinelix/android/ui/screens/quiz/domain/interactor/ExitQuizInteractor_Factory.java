/*
 * Dagger Factory for ExitQuizInteractor, tagged with scope and qualifier metadata; it keeps no
 * fields, so get() is all it offers.
 */
package com.prinelix.android.ui.screens.quiz.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ExitQuizInteractor_Factory implements Factory<ExitQuizInteractor> {
  @Override
  public ExitQuizInteractor get() {
    throw null;
  }
}
