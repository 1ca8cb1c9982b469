/*
 * A Function0 bound to one InboxExamSimulatorQuizFragment and a fixed kind; every invoke reads the
 * fragment's viewModelLazy, so the view model is resolved when called, not when the provider is
 * built.
 */
package com.prinelix.android.ui.screens.quiz.presentation.inboxExamSimulator;

import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState;

import kotlin.jvm.functions.Function0;

public final class InboxExamSimulatorQuizProvider implements Function0 {
  public final int kind;

  public final InboxExamSimulatorQuizFragment fragment;

  // Kind 0 yields the view state, any other kind the view model itself.
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        // viewState is read afresh on each call, so the result follows the view model's current
        // field.
        return (QuizViewState) ((InboxExamSimulatorQuizViewModel) this.fragment.viewModelLazy.getValue()).viewState;
      default:
        return (InboxExamSimulatorQuizViewModel) this.fragment.viewModelLazy.getValue();
    }
  }

  public InboxExamSimulatorQuizProvider(InboxExamSimulatorQuizFragment inboxExamSimulatorQuizFragment, int i) {
    this.kind = i;
    this.fragment = inboxExamSimulatorQuizFragment;
  }
}
