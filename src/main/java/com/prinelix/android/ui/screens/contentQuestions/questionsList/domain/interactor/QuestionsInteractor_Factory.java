/*
 * Dagger Factory declaration for QuestionsInteractor, carrying empty scope and qualifier metadata
 * annotations that the Dagger runtime reads when it builds the binding graph.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class QuestionsInteractor_Factory implements Factory<QuestionsInteractor> {
  @Override
  public final QuestionsInteractor get() {
    throw null;
  }
}
