/*
 * Holds the bookmark controller's mutable streams and exposes part of them read-only through
 * sharedFlow. Writers emit into the fields here and observers collect the shared view. Actions and
 * selectedBookmark are not passed into that view.
 */
package com.prinelix.android.ui.controllers.bookmark.controller

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonControllerFlow
import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.models.bookmark.IBookmarkContent
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class BookmarkControllerFlow : CommonControllerFlow<BookmarkSharedFlow>() {
    val events = MutableSharedFlow<ContentBookmark>()
    val actions = MutableSharedFlow<ContentBookmark>()
    val singleEvents = SingleEventFlow<Unit>()
    val messages = createEventFlow<BookmarkIconState?>()

    val iconState: MutableStateFlow<BookmarkIconState> = MutableStateFlow(BookmarkIconState())
    val selectedBookmark: MutableStateFlow<IBookmarkContent?> = MutableStateFlow(null)

    /**
     * Declared after the fields it reads, so they are already initialized when this is built.
     */
    override val sharedFlow: BookmarkSharedFlow = BookmarkSharedFlow(
        events = events,
        deleted = actions,
        singleEvents = singleEvents,
        messages = messages,
        iconState = iconState,
    )

}
