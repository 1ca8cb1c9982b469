/*
 * Declares the bookmark controller's operations and inherits state handling bound to
 * BookmarkSharedFlow. Selection, dismissal, bookmark content and linked-content changes are plain
 * calls. Create, destroy, update, queue-for-deletion and mark-as-read are suspend functions and
 * report their outcome through the success and error callbacks.
 */
package com.prinelix.android.ui.controllers.bookmark.controller

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.models.LinkedContent
import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.models.bookmark.ContentBookmarkType
import com.prinelix.android.models.bookmark.IBookmarkContent
import com.prinelix.android.models.course.PartTerm
import com.prinelix.android.ui.controllers.common.ICommonStateController

interface IBookmarkController : ICommonStateController<BookmarkSharedFlow> {

    override fun currentState(): BookmarkSharedFlow

    fun setup(viewModel: CommonViewModel<*>, savedState: SavedStateHandle)

    fun addNoteToBookmark(bookmarkData: ContentBookmark?)

    fun onBookmarkDismissed()

    fun updateBookmarkContent(bookmark: IBookmarkContent?, ignorePosition: Boolean)

    fun onLinkedContentChanged(linkedContent: LinkedContent?)

    /** error returns whether it handled the failure. */
    suspend fun createBookmark(
        sourceId: String?,
        course: PartTerm?,
        sourceType: ContentBookmarkType,
        position: Int?,
        defaultText: LinkedContent?,
        success: suspend (ContentBookmark) -> Unit,
        error: suspend (ApiError?) -> Boolean,
    )

    suspend fun queueForDeletion(bookmark: ContentBookmark)

    suspend fun destroyBookmark(
        sourceId: String?,
        course: PartTerm?,
        success: suspend (ContentBookmark?) -> Unit,
        error: suspend (ApiError?) -> Boolean,
    )

    suspend fun updateBookmark(
        bookmarkId: String,
        text: String,
        course: String?,
        success: suspend (ContentBookmark) -> Unit,
        error: suspend (ApiError?) -> Boolean,
    )

    suspend fun markAsRead(bookmarkId: String)
}
