/*
 * Declares a Dagger Factory for ContentQuestionFeedbackViewModel with no constructor inputs. get()
 * never returns, since throw null raises a NullPointerException for any caller.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.contentQuestionFeedback.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContentQuestionFeedbackViewModel_Factory implements Factory<ContentQuestionFeedbackViewModel> {
  @Override
  public ContentQuestionFeedbackViewModel get() {
    // Always fails; no instance is built here.
    throw null;
  }
}
