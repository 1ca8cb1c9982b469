/*
 * Holds what BookmarkItemRow shows: an optional preview image and three caption strings.
 */
package com.prinelix.android.ui.dialogs.bookmarkNoteInput.domain.dto

import com.prinelix.android.ui.common.widjets.asyncImage.domain.dto.ImageData

data class BookmarkItem(
    val icon: ImageData?,
    val typeName: String,
    val contentName: String,
    val lessonName: String,
)
