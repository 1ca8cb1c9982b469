/*
 * Keeps the mutable flows behind the inbox split view and bundles them, with the injected item and
 * screen-state flows, into one InboxSplitViewState exposed as viewState. Callers drive the view by
 * writing to the visibility, refresh and selection flows. selectDiscussion records the choice and
 * fires it as a one-off event.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.models.inbox.InboxContentDiscussion
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxArgs
import com.prinelix.android.ui.screens.inbox.main.presentation.InboxItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class InboxSplitViewFlows(
    savedStateHandle: SavedStateHandle,
    val inboxItemsFlow: Flow<List<InboxItem>>,
    val stateFlow: StateFlow<InboxScreenState>,
) : CommonViewModelFlows<InboxSplitViewState, InboxArgs>(savedStateHandle) {

    /**
     * Starts false; nothing in this class writes to it or to showListFlow, so callers must set
     * both.
     */
    val showDetailFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val showListFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** Одноразовые события выбора обсуждения. */
    val discussionEventFlow: SingleEventFlow<InboxContentDiscussion> = SingleEventFlow()

    val isRefreshingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** Null если ничего не выбрано. */
    val selectedDiscussionFlow: MutableStateFlow<InboxContentDiscussion?> = MutableStateFlow(null)

    /**
     * Built once from these same flow instances, so later writes reach collectors of viewState;
     * receiveAsFlow hands each event to only one collector.
     */
    override val viewState: InboxSplitViewState = InboxSplitViewState(
        showDetailFlow = showDetailFlow,
        showListFlow = showListFlow,
        viewStateFlow = stateFlow,
        discussionEventFlow = discussionEventFlow.channel.receiveAsFlow(),
        selectedDiscussionFlow = selectedDiscussionFlow,
        inboxItemsFlow = inboxItemsFlow,
    )

    /**
     * The key is the simple class name of InboxArgs.
     */
    override val argsKey: String = simpleNameOf(InboxArgs::class)

    /**
     * The discussion is stored before the event is emitted; selectedDiscussionFlow is not touched
     * here.
     */
    fun selectDiscussion(discussion: InboxContentDiscussion) {
        selectedDiscussion = discussion
        discussionEventFlow.tryEmit(discussion)
    }

    /**
     * Starts null, is public to read, and changes only through selectDiscussion, which never sets
     * it back to null.
     */
    var selectedDiscussion: InboxContentDiscussion? = null
        private set
}
