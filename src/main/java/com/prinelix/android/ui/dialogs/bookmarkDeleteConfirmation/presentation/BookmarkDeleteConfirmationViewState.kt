/*
 * An empty view state whose behaviour all comes from CommonViewState.
 */
package com.prinelix.android.ui.dialogs.bookmarkDeleteConfirmation.presentation

import com.prinelix.android.arch.presentation.CommonViewState

class BookmarkDeleteConfirmationViewState : CommonViewState()
