/*
 * Declares the operations an inbox controller offers on top of the shared state-controller
 * contract, publishing its state through an InboxControllerSharedFlow; several operations are
 * suspend functions, so callers must run them from a coroutine.
 */
package com.prinelix.android.ui.controllers.inbox.presentation

import android.os.Parcelable
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.models.inbox.InboxContentDiscussion
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.lesson.video.Video
import com.prinelix.android.ui.controllers.common.ICommonStateController
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxArgs

interface IInboxController : ICommonStateController<InboxControllerSharedFlow> {
    override fun currentState(): InboxControllerSharedFlow

    suspend fun loadInboxContent()

    suspend fun markAllRead()

    suspend fun loadNextPage()

    fun retry()

    fun openDialog(
        videoDurationMillis: Int,
        nameOfVideo: String,
        highlightedQuestionId: String?,
        questions: List<Parcelable>?,
    )

    fun shouldShowError(error: ApiError?): Boolean

    fun updateInbox()

    fun setRefreshing(isRefreshing: Boolean?)

    suspend fun refresh()

    fun setInboxArgs(inboxArgs: InboxArgs?)

    suspend fun replyToDiscussion(discussion: InboxContentDiscussion)

    suspend fun playVideo(video: Video?)

    fun openLesson(lessonContent: LessonContent?, currentText: String?)

    fun reset()

    fun onDiscussionClicked(discussion: InboxContentDiscussion)

    fun onScreenClosed()

    fun setLoading(loading: Boolean)

    fun onQueryChanged(id: String?)

    fun openUrl(url: String?)

    fun init(args: InboxArgs?)
}
