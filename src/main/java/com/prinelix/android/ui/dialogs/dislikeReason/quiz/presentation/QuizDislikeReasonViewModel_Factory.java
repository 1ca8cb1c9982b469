/*
 * Declares a Dagger Factory for QuizDislikeReasonViewModel, with scope and qualifier metadata
 * annotations and get as its only overridden method.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.quiz.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuizDislikeReasonViewModel_Factory implements Factory<QuizDislikeReasonViewModel> {
  @Override
  public final QuizDislikeReasonViewModel get() {
    throw null;
  }

}
