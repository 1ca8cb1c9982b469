/*
 * Implements Dagger's Factory contract for PracticeCenterQuizViewModel, with scope and qualifier
 * metadata annotations that mark it as Dagger-generated binding code.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PracticeCenterQuizViewModel_Factory
implements Factory<PracticeCenterQuizViewModel>
{
  @Override
  public final PracticeCenterQuizViewModel get() {
    throw null;
  }
}
