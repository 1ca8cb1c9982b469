/*
 * Toggles the bookmark on a piece of content. The public entry point runs under one shared lock
 * and does one of three things: removes the current bookmark, opens the limit dialog, or adds a
 * new bookmark. Add and remove both emit an optimistic icon into the shared state flow before
 * calling the bookmark controller. On success they emit the updated count and bookmark data; on
 * error they restore the snapshot taken at the start. On success the content's own bookmark data
 * is updated to match the icon state. An error typed as a hidden resource triggers a lesson
 * refresh.
 */
package com.prinelix.android.ui.common.widjets.compose.bookmark.domain.entity

import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.utils.ext.markHiddenIfNotFound
import com.prinelix.android.models.LinkedContent
import com.prinelix.android.models.bookmark.BookmarkData
import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.models.bookmark.IBookmarkContent
import com.prinelix.android.models.lesson.video.Video
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import com.prinelix.android.ui.controllers.bookmark.controller.IBookmarkController
import com.prinelix.android.ui.controllers.lesson.presentation.ILessonController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.dialogs.bookmarkDeleteConfirmation.presentation.BookmarkDeleteConfirmationDialogArgs
import com.prinelix.android.ui.dialogs.bookmarkLimitAchieved.presentation.BookmarkLimitDialogArgs
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * As a singleton, its mutex is shared by every caller, so toggles from every screen are serialized
 * through one lock.
 */
object BookmarkEntity {
    // Serializes bookmark create and remove requests
    private val mutex: Mutex = Mutex()

    suspend fun createOrRemoveBookmark(
        action: (BookmarkIconState?) -> Unit,
        setBookmarkIconState: MutableStateFlow<BookmarkIconState>,
        content: IBookmarkContent?,
        allowToRemove: Boolean,
        needShowBookmarksLimit: Boolean,
        bookmarkController: IBookmarkController,
        timeline: Int,
        navigationController: INavigationController,
        useSwipe: Boolean,
        lessonController: ILessonController,
        linkedContent: LinkedContent?
    ) {
        // The lock is held until the chosen branch returns. A second tap therefore waits and then
        // reads the state the first one emitted, instead of racing it.
        mutex.withLock {
            if (allowToRemove) {
                removeBookmark(
                    action,
                    setBookmarkIconState,
                    content,
                    navigationController,
                    bookmarkController,
                    useSwipe,
                    lessonController
                )
            } else {
                // The limit check only guards adding; removal goes ahead even when the limit flag
                // is set. The dialog gets the lesson's course id, which may be null.
                if (needShowBookmarksLimit) {
                    navigationController.navigate(
                        NavEndpoint.BOOKMARK_LIMIT_DIALOG,
                        BookmarkLimitDialogArgs(
                            lessonController.getLesson()?.course?.id
                        )
                    )
                } else {
                    addBookmark(
                        action,
                        setBookmarkIconState,
                        content,
                        timeline,
                        bookmarkController,
                        lessonController,
                        linkedContent
                    )
                }
            }
        }
    }

    /**
     * Called directly or through createOrRemoveBookmark. The state captured on entry is the
     * rollback snapshot for the error path.
     */
    suspend fun removeBookmark(
        action: (BookmarkIconState?) -> Unit,
        setBookmarkIconState: MutableStateFlow<BookmarkIconState>,
        content: IBookmarkContent?,
        navigationController: INavigationController,
        bookmarkController: IBookmarkController,
        useSwipe: Boolean,
        lessonController: ILessonController
    ) {
        val state = setBookmarkIconState.value
        // Prefers the single bookmark held in the state, falling back to the first entry of the
        // bookmark data. If neither exists, it returns without emitting anything.
        val bookmarkToRemove: ContentBookmark = state.creationInProgress ?: state.bookmarkData
            ?.bookmarks
            ?.first()
            ?: return
        // A bookmark with text, removed without a swipe, only opens a confirmation dialog and
        // nothing is deleted here. Empty or null text, or a swipe, deletes at once.
        if (bookmarkToRemove.text.isNullOrEmpty().not() && useSwipe.not()) {
            navigationController.navigate(
                NavEndpoint.BOOKMARK_DELETE_CONFIRMATION_DIALOG,
                args = BookmarkDeleteConfirmationDialogArgs(bookmarkToRemove)
            )
        } else {
            // Optimistic look: the plain bookmark icon in the basic colour, shown before the
            // controller call completes; the removed bookmark no longer backs the hint.
            val icon = state.copy(iconRes = R.drawable.ic_bookmark, contentColor = Colors.VectorBasicMain, creationInProgress = null)

            setBookmarkIconState.emit(icon)
            action(null)

            // Given the bookmark's id and the current lesson term, the controller reports through
            // these callbacks. Unlike addBookmark, the error path restores state without calling
            // action.
            bookmarkController.destroyBookmark(
                bookmarkToRemove.id,
                lessonController.getLesson()?.term,
                success = { bookmark ->
                    var bData = state.bookmarkData
                    if (bData != null && bookmark != null) {
                        // Removes the returned bookmark by equality and lowers the count by one,
                        // so 3 becomes 2. A null count stays null.
                        val bookmarks = (bData.bookmarks ?: listOf()).toMutableList()
                        bookmarks.remove(bookmark)
                        val dataModel = BookmarkData(
                            bookmarks = bookmarks,
                            bookmarksCount = bData.bookmarksCount?.minus(1),
                            canNewBookmark = bData.canNewBookmark
                        )
                        // If the data or the returned bookmark is null, the old data is kept
                        // unchanged. The icon's bookmarkCount below is still lowered by one.
                        bData = dataModel
                    }
                    content?.bookmarkData = bData
                    icon.copy(
                        bookmarkCount = state.bookmarkCount - 1,
                        bookmarkData = bData
                    ).also { setBookmarkIconState.emit(it) }
                },
                error = { apiError ->
                    setBookmarkIconState.value = state
                    apiError?.markHiddenIfNotFound()

                    if(apiError?.type == ApiErrorType.HIDDEN_RESOURCE) {
                        // A hidden resource usually means the lesson changed on the server, so it
                        // is reloaded to match.
                        lessonController.refreshLesson()
                    }
                    false
                }
            )
        }
    }

    /**
     * Emits the new icon first, then creates the bookmark. On error it emits the snapshot taken on
     * entry.
     */
    suspend fun addBookmark(
        action: (BookmarkIconState?) -> Unit,
        setBookmarkIconState: MutableStateFlow<BookmarkIconState>,
        content: IBookmarkContent?,
        timeline: Int,
        bookmarkController: IBookmarkController,
        lessonController: ILessonController,
        linkedContent: LinkedContent?
    ) {
        val state = setBookmarkIconState.value
        with(state) {
            // Optimistic remove-style icon. The content id is stored with it, so the hint shown on
            // success belongs to this content.
            val bookmarkIcon = copy(
                iconRes = R.drawable.ic_bookmark_remove,
                contentColor = Colors.TextBasicActionLow,
                contentId = content?.id.orEmpty()
            )
            // Emitted before the request, so the icon changes immediately.
            setBookmarkIconState.emit(bookmarkIcon)

            // A timeline is sent only for Video content; every other content type sends null.
            bookmarkController.createBookmark(
                sourceId = content?.id.orEmpty(),
                course = lessonController.getLesson()?.term,
                sourceType = contentType,
                position = when (content) {
                    is Video -> timeline
                    else -> null
                },
                defaultText = linkedContent,
                success = { bookmark ->
                    with(bookmarkIcon) {
                        val bData = bookmarkData
                        // Existing data gets the new bookmark appended and its count raised, so 4
                        // becomes 5. With no data, a fresh model holds just this bookmark, with a
                        // count of 1 and creation allowed.
                        val bookmarkDataModel: BookmarkData = bData?.let {
                            val bookmarks = (it.bookmarks ?: listOf()).toMutableList()
                            bookmarks.add(bookmark)
                            BookmarkData(
                                bookmarks = bookmarks,
                                bookmarksCount = it.bookmarksCount?.plus(1),
                                canNewBookmark = it.canNewBookmark
                            )
                        } ?: BookmarkData(
                            bookmarks = listOf(bookmark),
                            bookmarksCount = 1,
                            canNewBookmark = true
                        )
                        // Keeps the content's bookmark data in step with the icon state, so later
                        // toggles read the same list.
                        content?.bookmarkData = bookmarkDataModel
                        // Built from the optimistic icon, so bookmarkCount is the pre-request
                        // count plus one. The new state is emitted, then handed to action.
                        copy(
                            bookmarkCount = bookmarkCount + 1,
                            bookmarkData = bookmarkDataModel,
                            creationInProgress = bookmark,
                        ).also{ setBookmarkIconState.emit(it) }.also { action(it) }
                    }
                },
                error = { apiError ->
                    setBookmarkIconState.emit(state)
                    action(null)
                    apiError?.markHiddenIfNotFound()

                    if(apiError?.type == ApiErrorType.HIDDEN_RESOURCE) {
                        lessonController.refreshLesson()
                    }
                    false
                }
            )
        }

    }
}
