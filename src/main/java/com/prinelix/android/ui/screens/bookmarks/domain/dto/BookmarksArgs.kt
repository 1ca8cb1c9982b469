/*
 * Parcelable arguments for the bookmarks screen: a course ID and a PartTerm that may be null.
 */
package com.prinelix.android.ui.screens.bookmarks.domain.dto

import com.prinelix.android.models.course.PartTerm
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookmarksArgs(
    val courseId: String,
    val term: PartTerm?,
) : EmptyArgs()
