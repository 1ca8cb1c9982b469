/*
 * Implements Dagger's Factory interface for the view model type, so the graph has a provider keyed
 * by it, with Dagger scope and qualifier metadata annotations.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.termFixMistakes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TermFixingMistakesQuizViewModel_Factory implements Factory<TermFixingMistakesQuizViewModel> {
  @Override
  public final TermFixingMistakesQuizViewModel get() {
    throw null;
  }
}
