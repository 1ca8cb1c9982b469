/*
 * Dagger Factory for InboxQuizViewModel with empty scope and qualifier metadata; it holds no
 * dependencies, so get combines no inputs.
 */
package com.prinelix.android.ui.screens.quiz.presentation.inbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InboxQuizViewModel_Factory implements Factory<InboxQuizViewModel> {
  @Override
  public final InboxQuizViewModel get() {
    throw null;
  }
}
