/*
 * Defines every action the lesson screen can receive as a closed set, so a handler's when over it
 * must cover all cases. Actions with no data are singleton data objects, and actions that carry
 * data are data classes. Events from the embedded video player and the practice-after-video modal
 * are wrapped whole rather than redeclared, so those widgets keep their own event types.
 */
package com.prinelix.android.ui.screens.lesson.domain.dto

import com.prinelix.android.models.bookmark.ContentBookmark
import com.prinelix.android.models.lesson.video.VideoReference
import com.prinelix.android.ui.common.widjets.practiceAfterVideo.domain.dto.VideoPracticeModalUIEvent
import com.prinelix.android.ui.common.widjets.videoPlayer.domain.dto.VideoPlayerEvent

sealed interface LessonUIEvent {
    data object QnAClicked : LessonUIEvent

    data object CancelContentClicked : LessonUIEvent

    data object SubscriptionPanelClicked : LessonUIEvent

    data object QuizBtnClicked : LessonUIEvent

    data object BookmarkClicked : LessonUIEvent

    data object OpenDrabeRexClicked : LessonUIEvent

    /**
     * Carries the modal's own event unchanged, so it can travel through the single lesson event
     * stream.
     */
    data class VideoPracticeModalEvent(val event: VideoPracticeModalUIEvent) :
        LessonUIEvent

    data class FlashcardsPracticeClicked(val source: VideoPracticeSource) :
        LessonUIEvent

    data class QuizPracticeClicked(val source: VideoPracticeSource) :
        LessonUIEvent

    /**
     * The bookmark may be null, so handling must not assume one exists.
     */
    data class BookmarkHintClicked(val bookmark: ContentBookmark?) : LessonUIEvent

    /**
     * Carries the new peek height as a whole-number value.
     */
    data class QnAPeekHeightChanged(val height: Int) :
        LessonUIEvent

    data class LessonMaterialClicked(val item: LessonMaterial) : LessonUIEvent

    data class VideoReferenceClicked(val item: VideoReference) : LessonUIEvent

    data class PlayerEvent(val event: VideoPlayerEvent) : LessonUIEvent

    /**
     * rewindTo is nullable and separate from startAskQuestionFlow, so a handler must cope with
     * every combination of the two.
     */
    data class UserAnsweredQuestionInVideo(
        val rewindTo: Int?,
        val startAskQuestionFlow: Boolean,
    ) : LessonUIEvent

    data object NextLessonClicked : LessonUIEvent

    data object PreviousLessonClicked : LessonUIEvent

    data object VideoInfoClicked : LessonUIEvent

    data object NextContentClicked : LessonUIEvent

    data object PreviousContentClicked : LessonUIEvent

    data object VideoInfoBottomSheetHidden : LessonUIEvent

    data object ConfettiAnimationFinished : LessonUIEvent
}
