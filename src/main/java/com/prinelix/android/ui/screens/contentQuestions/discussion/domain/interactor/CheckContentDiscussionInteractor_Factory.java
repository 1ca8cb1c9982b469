/*
 * Dagger factory for CheckContentDiscussionInteractor, carrying Dagger's scope, qualifier and
 * generated markers, through which a component asks for that interactor by calling get().
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.domain.interactor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CheckContentDiscussionInteractor_Factory implements Factory<CheckContentDiscussionInteractor> {
  // Always throws a NullPointerException.
  @Override
  public CheckContentDiscussionInteractor get() {
    throw null;
  }
}
