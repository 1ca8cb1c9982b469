/*
 * A Function0 bound to one InboxQuizFragment and a fixed kind; every invoke reads the fragment's
 * viewModelLazy, so the view model is resolved when called, not when the provider is built.
 */
package com.prinelix.android.ui.screens.quiz.presentation.inbox;

import com.prinelix.android.ui.screens.quiz.presentation.base.QuizViewState;

import kotlin.jvm.functions.Function0;

public final class InboxQuizProvider implements Function0 {
  public final int kind;

  public final InboxQuizFragment fragment;

  // Kind 0 yields the view state, any other kind the view model itself.
  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        // viewState is read on each call, not cached here.
        return (QuizViewState) ((InboxQuizViewModel) this.fragment.viewModelLazy.getValue()).viewState;
      default:
        return (InboxQuizViewModel) this.fragment.viewModelLazy.getValue();
    }
  }

  public InboxQuizProvider(InboxQuizFragment inboxQuizFragment, int i) {
    this.kind = i;
    this.fragment = inboxQuizFragment;
  }
}
