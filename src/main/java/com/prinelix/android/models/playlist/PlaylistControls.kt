/*
 * Parcelable pair of next and previous cursor items, either of which may be null.
 */
package com.prinelix.android.models.playlist

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PlaylistControls(
    val next: CursorItem?,
    val previous: CursorItem?
): Parcelable {
}
