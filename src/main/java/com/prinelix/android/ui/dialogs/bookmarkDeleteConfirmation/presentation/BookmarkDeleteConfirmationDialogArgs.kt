/*
 * Wraps the single bookmark that the deletion dialog acts on in a parcelable argument type based
 * on EmptyArgs.
 */
package com.prinelix.android.ui.dialogs.bookmarkDeleteConfirmation.presentation

import android.os.Parcelable
import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize data class BookmarkDeleteConfirmationDialogArgs(val bookmark: ContentBookmark) : EmptyArgs(), Parcelable
