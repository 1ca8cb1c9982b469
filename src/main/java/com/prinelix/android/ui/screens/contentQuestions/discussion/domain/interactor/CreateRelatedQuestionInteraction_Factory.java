/*
 * Dagger factory for CreateRelatedQuestionInteraction, carrying Dagger's scope, qualifier and
 * generated markers, through which a component asks for that object by calling get().
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreateRelatedQuestionInteraction_Factory implements Factory<CreateRelatedQuestionInteraction> {
  // Always throws a NullPointerException.
  @Override
  public CreateRelatedQuestionInteraction get() {
    throw null;
  }
}
