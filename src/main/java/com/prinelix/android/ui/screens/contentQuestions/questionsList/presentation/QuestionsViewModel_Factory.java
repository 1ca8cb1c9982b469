/*
 * Dagger Factory declaration for QuestionsViewModel, carrying empty scope and qualifier metadata
 * annotations that the Dagger runtime reads when it builds the binding graph.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuestionsViewModel_Factory implements Factory<QuestionsViewModel> {
  @Override
  public final QuestionsViewModel get() {
    throw null;
  }
}
