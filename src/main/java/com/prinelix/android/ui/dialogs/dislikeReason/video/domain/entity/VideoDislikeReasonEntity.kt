/*
 * Maps each VideoFeedbackReason to the string resource that labels it in the dislike-reason list.
 * It is an extension function inside an object, so callers import it by name.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.video.domain.entity

import com.prinelix.android.R
import com.prinelix.android.models.lesson.video.VideoFeedbackReason

object VideoDislikeReasonEntity {
    fun VideoFeedbackReason.getReasonTextRes(): Int {

        // Every enum constant has its own branch and there is no else, so a new constant must get
        // a string here before the code compiles.
        when (this) {
            // UNKNOWN still needs a resource to keep the when exhaustive, even though the video
            // reason list filters it out.
            VideoFeedbackReason.UNKNOWN -> {
                return R.string.lesson_subtitles_got_mistake
            }
            VideoFeedbackReason.NOT_GET_EXPLANATION -> {
                return R.string.video_feedback_reason_FEEDBACK_NOT_UNDERSTOOD
            }
            VideoFeedbackReason.NOT_LIKE_EXPLANATION -> {
                return R.string.video_feedback_reason_FEEDBACK_DONT_LIKED_EXPLANATION
            }
            VideoFeedbackReason.TECH_PROBLEMS -> {
                return R.string.video_feedback_reason_FEEDBACK_PROBLEM_QUALITY
            }
            VideoFeedbackReason.TOO_LONG -> {
                return R.string.video_feedback_reason_FEEDBACK_TOO_LONG
            }
            VideoFeedbackReason.TOO_SHORT -> {
                return R.string.video_feedback_reason_FEEDBACK_TOO_SHORT
            }
        }
    }
}
