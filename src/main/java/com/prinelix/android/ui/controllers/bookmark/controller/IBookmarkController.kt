/*
 * Declares the bookmark controller's operations and inherits state handling bound to
 * BookmarkSharedFlow. Selection, dismissal, marking content and linked-content changes are plain
 * calls. Create, toggle, update, edit and read are suspend functions and must be called from a
 * coroutine.
 */
package com.prinelix.android.ui.controllers.bookmark.controller

import callbacks.ErrorCallback
import com.prinelix.android.models.LinkedContent
import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.models.bookmark.ContentBookmarkType
import com.prinelix.android.models.bookmark.IBookmarkContent
import com.prinelix.android.models.course.PartTerm
import com.prinelix.android.ui.controllers.common.ICommonStateController

interface IBookmarkController : ICommonStateController<BookmarkSharedFlow> {
    fun onBookmarkSelected(bookmark: ContentBookmark)
    fun onBookmarkDismissed()
    fun setBookmarked(content: IBookmarkContent, isBookmarked: Boolean)

    fun onLinkedContentChanged(linkedContent: LinkedContent?)

    /**
     * The outcome arrives only through onSuccess and onError, not as a return value; the start
     * time and linked content default to null.
     */
    suspend fun createBookmark(
        contentId: String,
        partTerm: PartTerm,
        contentType: ContentBookmarkType,
        videoStartSeconds: Int? = null,
        linkedContent: LinkedContent? = null,
        onSuccess: (Any?, Any?) -> Unit,
        onError: (Any?, Any?) -> Unit,
    )

    suspend fun toggleBookmark(
        contentId: String,
        partTerm: PartTerm,
        onSuccess: (Any?, Any?) -> Unit,
        onError: (Any?, Any?) -> Unit,
    )

    suspend fun updateBookmark(bookmark: ContentBookmark)

    /**
     * Unlike create and toggle, failures here go to an ErrorCallback instead of a two-argument
     * lambda.
     */
    suspend fun editBookmark(
        id: String,
        text: String?,
        contentId: String,
        onSuccess: (Any?, Any?) -> Unit,
        onError: ErrorCallback,
    )

    suspend fun readBookmark(id: String?)
}
