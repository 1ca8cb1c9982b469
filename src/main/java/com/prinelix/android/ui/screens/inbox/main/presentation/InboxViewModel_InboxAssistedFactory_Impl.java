/*
 * Implements InboxViewModel.InboxAssistedFactory, whose create method takes an InboxArgs value as
 * the input for building an InboxViewModel.
 */
package com.prinelix.android.ui.screens.inbox.main.presentation;

import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxArgs;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class InboxViewModel_InboxAssistedFactory_Impl implements InboxViewModel.InboxAssistedFactory {
  @Override
  public final InboxViewModel create(InboxArgs args) {
    throw null;
  }
}
