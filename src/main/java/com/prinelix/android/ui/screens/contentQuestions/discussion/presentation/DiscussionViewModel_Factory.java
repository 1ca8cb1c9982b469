/*
 * Dagger factory for DiscussionViewModel, carrying Dagger's scope, qualifier and generated
 * markers, through which a component asks for the view model by calling get().
 */
package com.prinelix.android.ui.screens.contentQuestions.discussion.presentation;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DiscussionViewModel_Factory implements Factory<DiscussionViewModel> {
  // Always throws a NullPointerException.
  @Override
  public DiscussionViewModel get() {
    throw null;
  }
}
