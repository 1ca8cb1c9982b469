/*
 * Parcelable watch-progress snapshot for one video, holding seconds, status and two flags, usable
 * wherever an IContentProgress is expected.
 */
package com.prinelix.android.models.lesson.video

import android.os.Parcelable
import com.prinelix.android.models.lesson.IContentProgress
import kotlinx.parcelize.Parcelize

@Parcelize
data class VideoProgress(
    val seconds: Int,
    val status: VideoProgressStatus,
    val finished: Boolean,
    val readyForPractice: Boolean,
) : Parcelable, IContentProgress {
    companion object
}
