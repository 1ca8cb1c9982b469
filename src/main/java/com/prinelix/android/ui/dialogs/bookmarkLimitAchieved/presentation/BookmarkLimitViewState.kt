/*
 * An empty view state for the bookmark-limit dialog that adds nothing to CommonViewState.
 */
package com.prinelix.android.ui.dialogs.bookmarkLimitAchieved.presentation

import com.prinelix.android.arch.presentation.CommonViewState

class BookmarkLimitViewState : CommonViewState()
