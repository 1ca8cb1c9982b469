/*
 * Declares a Dagger Factory for ContentQuestionFeedbackInteractor whose get() never returns an
 * instance; the throw null statement raises a NullPointerException in every caller.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.contentQuestionFeedback.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentQuestionFeedbackInteractor_Factory implements Factory<ContentQuestionFeedbackInteractor> {
  @Override
  public ContentQuestionFeedbackInteractor get() {
    // Always fails; no instance is built here.
    throw null;
  }
}
