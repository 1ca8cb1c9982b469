/*
 * Holds the limit dialog's flows over a SavedStateHandle: an untyped, nullable state flow that
 * starts at null, a fixed view state, and an args key taken from the args class name.
 */
package com.prinelix.android.ui.dialogs.bookmarkLimitAchieved.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.presentation.CommonViewState
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import kotlinx.coroutines.flow.MutableStateFlow

class BookmarkLimitDialogFlows(handle: SavedStateHandle) :
    CommonViewModelFlows<BookmarkLimitViewState, BookmarkLimitDialogArgs>(handle) {
    val stateFlow =
        MutableStateFlow<Any?>(null)
    override val argsKey = simpleNameOf(BookmarkLimitDialogArgs::class)
    override val viewState = BookmarkLimitViewState()
}
