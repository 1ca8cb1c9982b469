/*
 * Holds one ready-to-render bookmarks row for Compose, marked Immutable. The image can come from a
 * URL or a drawable resource, and both may be null. bookmark is the action callback, and
 * showMenuItems is an optional snapshot list of unspecified element type.
 */
package com.prinelix.android.ui.screens.bookmarks.domain.dto

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.prinelix.android.ui.common.widjets.compose.Colors

@Immutable
data class BookmarksListItem(
    val bookmark: () -> Unit,
    val showHeader: Boolean,
    val headerText: String,
    val materialName: String,
    val materialTypeText: String,
    val materialTypeTextColor: Colors,
    val lessonName: String,
    val materialImageUrl: String?,
    @DrawableRes val materialImageRes: Int?,
    val showUserNote: Boolean,
    val userNote: String,
    val showMenuItems: SnapshotStateList<*>?,
)
