/*
 * Parcelable preview of a video lesson item that adds optional VideoProgress, the duration, the
 * locked flag and the state of the video's practice to the ContentPreview fields, and is tagged
 * LessonContent.
 */
package com.prinelix.android.models.content

import android.os.Parcelable
import com.prinelix.android.models.lesson.LessonPreview
import com.prinelix.android.models.lesson.video.PracticeProgressStatus
import com.prinelix.android.models.lesson.toLessonPreview
import com.prinelix.android.models.lesson.video.Video
import com.prinelix.android.models.lesson.video.VideoProgress
import kotlinx.parcelize.Parcelize

/**
 * Only id is required; the defaults are no lesson, an empty name, no thumbnail, no progress, zero
 * duration, size -1, unlocked, no practice state and unselected.
 */
@Parcelize
data class VideoContentPreview(
    override val id: String,
    override val lessonPreview: LessonPreview? = null,
    override val name: String = "",
    override val thumbnailUrl: String? = null,
    val videoProgress: VideoProgress? = null,
    val duration: Int = 0,
    override val size: Int = -1,
    val locked: Boolean = false,
    val practiceState: PracticeState? = null,
    override val isSelected: Boolean = false
) : ContentPreview(id, lessonPreview, name, size, thumbnailUrl), ContentPreview.LessonContent {

    /**
     * Previews a loaded video: its id, lesson, name, thumbnail, progress and duration.
     */
    constructor(video: Video) : this(
        id = video.id,
        lessonPreview = video.lesson?.let { it.toLessonPreview(coursePreview = it.course) },
        name = video.name,
        thumbnailUrl = video.thumbnailUrl,
        videoProgress = video.progress,
        duration = video.duration,
    )

    /**
     * The practice status of the video with its memorize and quiz progress, each null when the
     * video has none.
     */
    @Parcelize
    data class PracticeState(
        val status: PracticeProgressStatus?,
        val memorizeProgress: PracticeProgress?,
        val quizProgress: PracticeProgress?
    ) : Parcelable

    @Parcelize
    data class PracticeProgress(
        val passedCount: Int,
        val totalCount: Int
    ) : Parcelable

    companion object
}
