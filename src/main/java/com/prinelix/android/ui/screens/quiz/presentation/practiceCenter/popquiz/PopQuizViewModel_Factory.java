/*
 * Implements Dagger's Factory contract for PopQuizViewModel, with scope and qualifier metadata
 * annotations that mark it as Dagger binding code.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.popquiz;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PopQuizViewModel_Factory
implements Factory<PopQuizViewModel>
{
  @Override
  public final PopQuizViewModel get() {
    throw null;
  }
}
