/*
 * Dagger factory for ContentDiscussionStudentInteractor, carrying Dagger's scope, qualifier and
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
public final class ContentDiscussionStudentInteractor_Factory implements Factory<ContentDiscussionStudentInteractor> {
  // Always throws a NullPointerException.
  @Override
  public ContentDiscussionStudentInteractor get() {
    throw null;
  }
}
