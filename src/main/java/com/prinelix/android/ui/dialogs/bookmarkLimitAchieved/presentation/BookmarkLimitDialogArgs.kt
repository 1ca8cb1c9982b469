/*
 * Parcelable arguments for the limit dialog, carrying a course id that may be null.
 */
package com.prinelix.android.ui.dialogs.bookmarkLimitAchieved.presentation

import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import kotlinx.parcelize.Parcelize

@Parcelize
data class BookmarkLimitDialogArgs(val courseId: String?) : EmptyArgs()
