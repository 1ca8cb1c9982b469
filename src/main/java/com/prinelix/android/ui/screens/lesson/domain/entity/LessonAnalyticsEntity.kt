/*
 * Sends a video-completed analytics event for the current lesson. It first resolves the video from
 * the lesson content. It then suspends until the lesson controller publishes state, so it can read
 * the current chapter. Finally it combines course, fast-track preview, lesson and session
 * identifiers into one event.
 */
package com.prinelix.android.ui.screens.lesson.domain.entity

import com.prinelix.android.arch.utils.ext.dto.asVideoContent
import com.prinelix.android.models.toDisplayName
import com.prinelix.android.models.analytics.VideoCompleteEventData
import com.prinelix.android.models.course.Course
import com.prinelix.android.models.fasttrack.FastTrackPreview
import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.ui.common.utils.UULADateFormat
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.lesson.presentation.ILessonController
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.flow.first

object LessonAnalyticsEntity {

    /**
     * analytics only supplies the anonymous (user), device and session ids; source is the country code, while analyticsController
     * receives the event. Because first suspends until a non-null value arrives, this call never
     * returns if the shared flow never emits one.
     */
    suspend fun sendVideoCompleteEvent(
        analytics: IAnalyticsController,
        analyticsController: IAnalyticsController,
        lessonController: ILessonController,
        lessonContent: LessonContent?,
        course: Course?,
        fastPreview: FastTrackPreview?,
        source: String?,
    ) {
        // Returns without tracking anything when there is no lesson content, when the content
        // isn't video content, or when it has no video.
        val lessonData = lessonContent ?: return
        val videoContent = lessonData.asVideoContent ?: return
        val video = videoContent.video
        // Waits for the first non-null shared state of the lesson controller
        val currentChapter =
            lessonController.sharedFlow().first { it != null }!!.getChapterPreview()

        // Missing course, chapter, preview or lesson values are sent as empty strings. The
        // completion time is taken now, converted to UTC, formatted with the ISO_UTC pattern and
        // given a literal Z suffix.
        analyticsController.trackVideoCompleted(
            VideoCompleteEventData(
                deviceId = analytics.getDeviceId() ?: "",
                chapterId = currentChapter?.chapterId ?: "",
                chapterType = currentChapter?.chapterType.toDisplayName(),
                contentGradeId = course?.grade?.id ?: "",
                videoId = video.id,
                countryCode = source ?: "",
                courseId = course?.id ?: "",
                courseName = course?.englishNameOrEmpty ?: "",
                eventTime = ZonedDateTime
                    .now()
                    .withZoneSameInstant(ZoneOffset.UTC)
                    .format(DateTimeFormatter.ofPattern(UULADateFormat.ISO_UTC.enPattern, Locale.getDefault()))
                    + "Z",
                fastTrackId = fastPreview?.id ?: "",
                fastTrackName = fastPreview?.englishName ?: "",
                lessonId = lessonData.lesson?.lessonId ?: "",
                userId = analytics.getAnonymousId(),
                sessionId = analytics.getSessionId() ?: "",
            )
        )
    }

}
