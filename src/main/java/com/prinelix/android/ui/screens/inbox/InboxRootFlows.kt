/*
 * Ties the inbox root view state to the InboxArgs kept in the saved state handle.
 */
package com.prinelix.android.ui.screens.inbox

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxArgs

class InboxRootFlows(
    savedStateHandle: SavedStateHandle,
) : CommonViewModelFlows<InboxRootViewState, InboxArgs>(
    savedStateHandle = savedStateHandle,
) {
    override val argsKey: String = simpleNameOf(InboxArgs::class)

    /**
     * Passes args as a lambda, so the state reads the property on each call; without saved args
     * the inbox opens with no discussion.
     */
    override val viewState: InboxRootViewState = InboxRootViewState { args ?: InboxArgs(null) }
}
