/*
 * Read side of BookmarkControllerFlow: updated bookmarks, bookmarks queued for deletion,
 * dismissals, hint states (null hides the hint) and the bookmark icon state.
 */
package com.prinelix.android.ui.controllers.bookmark.controller

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.ui.common.widjets.compose.bookmark.domain.dto.BookmarkIconState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

class BookmarkSharedFlow(
    val events: Flow<ContentBookmark>,
    val deleted: Flow<ContentBookmark>,
    val singleEvents: Flow<Unit>,
    val messages: Flow<BookmarkIconState?>,
    val iconState: StateFlow<BookmarkIconState>,
) : CommonControllerSharedFlow()
