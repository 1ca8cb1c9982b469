/*
 * Keeps the mutable flows behind the inbox split view and bundles them, with the lesson content
 * and inbox controller state flows, into one InboxSplitViewState exposed as viewState. Callers
 * drive the view by writing to the visibility, refresh and selection flows. selectDiscussion
 * records the choice and fires it as a one-off event.
 */
package com.prinelix.android.ui.screens.inboxSplitView.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.models.inbox.InboxContentDiscussion
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerArgs
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class InboxSplitViewFlows(
    savedStateHandle: SavedStateHandle,
    val lessonContentControllerFlow: StateFlow<LessonContent?>,
    val inboxControllerFlow: StateFlow<InboxContentDiscussion?>,
) : CommonViewModelFlows<InboxSplitViewState, InboxArgs>(savedStateHandle) {

    /**
     * Starts false; nothing in this class writes to it or to showListFlow, so callers must set
     * both.
     */
    val showDetailFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val showListFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** Одноразовые события выбора обсуждения. */
    val discussionEventFlow: SingleEventFlow<InboxContentDiscussion?> = SingleEventFlow()

    val isRefreshingFlow: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /** Аргументы плеера выбранного обсуждения; null если ничего не выбрано. */
    val selectedDiscussionFlow: MutableStateFlow<VideoPlayerArgs?> = MutableStateFlow(null)

    /**
     * Built once from these same flow instances, so later writes reach collectors of viewState;
     * the event flow hands each event to only one collector.
     */
    override val viewState: InboxSplitViewState = InboxSplitViewState(
        showDetailFlow = showDetailFlow,
        showListFlow = showListFlow,
        lessonContentFlow = lessonContentControllerFlow,
        inboxStateFlow = inboxControllerFlow,
        selectedDiscussion = discussionEventFlow,
        videoPlayerArgs = selectedDiscussionFlow,
    )

    /**
     * The key is the simple class name of InboxArgs.
     */
    override val argsKey: String = simpleNameOf(InboxArgs::class)

    /**
     * The discussion is stored before the event is emitted; selectedDiscussionFlow is not touched
     * here.
     */
    fun selectDiscussion(discussion: InboxContentDiscussion?) {
        selectedDiscussion = discussion
        discussionEventFlow.tryEmit(discussion)
    }

    /**
     * Starts null, is public to read, and changes only through selectDiscussion, which sets it
     * back to null when the selection is cleared.
     */
    var selectedDiscussion: InboxContentDiscussion? = null
        private set
}
