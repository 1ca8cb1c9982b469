/*
 * Holds one ready-to-render bookmarks row for Compose, marked Immutable. The image can come from a
 * URL or a drawable resource, and both may be null. bookmark supplies the row's bookmark, and
 * bookmarkMenuItems holds the entries of the row's open menu, or null while it is closed.
 */
package com.prinelix.android.ui.screens.bookmarks.domain.dto

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.ui.common.widjets.compose.Colors
import com.prinelix.android.ui.dialogs.popup.domain.dto.UULAPopUpMenuItem

@Immutable
data class BookmarksListItem(
    val bookmark: () -> ContentBookmark,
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
    val bookmarkMenuItems: SnapshotStateList<UULAPopUpMenuItem>?,
)
