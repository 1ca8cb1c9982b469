/*
 * Declares the Dagger Factory type for OpenAiQuestionFeedbackInteractor. It carries scope and
 * qualifier metadata annotations and has no fields or dependencies.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.opeAiQuestion.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OpenAiQuestionFeedbackInteractor_Factory implements Factory<OpenAiQuestionFeedbackInteractor> {
  @Override
  public final OpenAiQuestionFeedbackInteractor get() {
    throw null;
  }
}
