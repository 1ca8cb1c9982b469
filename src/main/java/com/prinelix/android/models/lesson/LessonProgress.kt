/*
 * Holds a lesson's score, optional progress status and optional memorize and questions progress
 * counts, parcelable so it can be passed between Android components.
 */
package com.prinelix.android.models.lesson

import android.os.Parcelable
import com.prinelix.android.models.playlist.IPlaylistProgress
import kotlinx.parcelize.Parcelize

@Parcelize
data class LessonProgress(
    val score: Int,
    val status: LessonProgressStatus? = null,
    val memorizeProgress: Int? = null,
    val questionsProgress: Int? = null
) : Parcelable, IPlaylistProgress {
    companion object
}
