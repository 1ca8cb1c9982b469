/*
 * Points to a neighbouring playlist lesson, either a plain lesson or one within a fast track. Both
 * are parcelable, so they can travel in Android bundles.
 */
package com.prinelix.android.models.playlist

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

sealed class CursorItem : Parcelable {
    @Parcelize
    data class LessonCursorItem(
        val playlistId: String, val isFree: Boolean
    ) : CursorItem()

    /**
     * Carries the same fields as LessonCursorItem plus fastTrackId. Any when over CursorItem must
     * handle both subclasses.
     */
    @Parcelize
    data class FastTrackLessonCursorItem(
        val playlistId: String,
        val isFree: Boolean,
        val fastTrackId: String
    ) :
        CursorItem()
}
