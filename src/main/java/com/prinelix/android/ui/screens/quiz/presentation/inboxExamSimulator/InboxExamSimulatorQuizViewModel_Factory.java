/*
 * Dagger Factory for InboxExamSimulatorQuizViewModel with empty scope and qualifier metadata; it
 * holds no dependencies, so get combines no inputs.
 */
package com.prinelix.android.ui.screens.quiz.presentation.inboxExamSimulator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InboxExamSimulatorQuizViewModel_Factory implements Factory<InboxExamSimulatorQuizViewModel> {
  @Override
  public final InboxExamSimulatorQuizViewModel get() {
    throw null;
  }
}
