/*
 * Implements InboxSplitViewAssistedFactory, whose create method takes InboxArgs and returns an
 * InboxSplitViewViewModel; this class keeps no fields.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation;

import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxArgs;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class InboxSplitViewViewModel_InboxSplitViewAssistedFactory_Impl implements InboxSplitViewViewModel.InboxSplitViewAssistedFactory {
  @Override
  public final InboxSplitViewViewModel create(InboxArgs args) {
    throw null;
  }
}
