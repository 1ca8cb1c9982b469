/*
 * Declares the operations an inbox controller offers on top of the shared state-controller
 * contract, publishing its state through an InboxControllerSharedFlow; several operations are
 * suspend functions, so callers must run them from a coroutine.
 */
package com.prinelix.android.ui.controllers.inbox.presentation

import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.models.inbox.InboxContentDiscussion
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.lesson.video.Video
import com.prinelix.android.ui.controllers.common.ICommonStateController
import com.prinelix.android.ui.screens.inbox.main.domain.dto.InboxArgs

interface IInboxController : ICommonStateController<InboxControllerSharedFlow> {
    fun setArgs(args: InboxArgs)

    fun refresh(force: Boolean)

    fun clear()

    suspend fun loadInbox()

    /**
     * The filter is a nullable Boolean, so callers can pass true, false or null.
     */
    fun setFilter(filter: Boolean?)

    suspend fun loadNextPage()

    suspend fun openDiscussion(discussion: InboxContentDiscussion)

    suspend fun markAllRead()

    fun reset()

    fun setCurrentText(text: String)

    fun openInbox(args: InboxArgs)

    fun openLesson(lessonContent: LessonContent, id: String)

    suspend fun refreshInbox()

    fun onItemSelected(position: Int, id: String, type: String, items: List<Any?>)

    /**
     * The Boolean result lets callers tell whether this controller took care of the given error.
     */
    fun handleError(error: ApiError): Boolean

    fun selectDiscussion(discussion: InboxContentDiscussion)

    suspend fun openVideo(video: Video)

    fun setInboxId(id: String)

    fun retry()

    fun release()
}
