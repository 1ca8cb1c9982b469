/*
 * Dagger factory that supplies StoryQuizViewModel instances through get(), with Dagger's scope and
 * qualifier metadata as class annotations.
 */
package com.prinelix.android.ui.screens.storyQuiz.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StoryQuizViewModel_Factory implements Factory<StoryQuizViewModel> {
  @Override
  public StoryQuizViewModel get() {
    throw null;
  }
}
