/*
 * Maps each app-side feedback reason onto the generated GraphQL dislike-reason enum, value for
 * value, so no reason is lost or merged.
 */
package com.prinelix.android.models.lesson.quiz

import com.prinelix.android.graphQL.type.AiResponseUserFeedbackDislikeReasonsEnum

fun OpenResponseAiFeedbackReason.toAiResponseDislikeReason(): AiResponseUserFeedbackDislikeReasonsEnum {
    // The when has no else branch, so it must cover every enum value; a new
    // OpenResponseAiFeedbackReason will not compile until it is mapped here.
    return when (this) {
        OpenResponseAiFeedbackReason.ANSWER_WAS_CORRECT -> {
            AiResponseUserFeedbackDislikeReasonsEnum.ANSWER_WAS_CORRECT
        }
        OpenResponseAiFeedbackReason.STEPS_NOT_CLEAR -> {
            AiResponseUserFeedbackDislikeReasonsEnum.STEPS_NOT_CLEAR
        }
        OpenResponseAiFeedbackReason.WAITED_TOO_LONG -> {
            AiResponseUserFeedbackDislikeReasonsEnum.WAITED_TOO_LONG
        }
        OpenResponseAiFeedbackReason.IMAGE_READ_INCORRECTLY -> {
            AiResponseUserFeedbackDislikeReasonsEnum.IMAGE_READ_INCORRECTLY
        }
        OpenResponseAiFeedbackReason.OTHER -> {
            AiResponseUserFeedbackDislikeReasonsEnum.OTHER
        }
        // The generated enum names its unknown case UNKNOWN__, so it cannot be matched by name.
        OpenResponseAiFeedbackReason.UNKNOWN -> {
            AiResponseUserFeedbackDislikeReasonsEnum.UNKNOWN__
        }
    }
}
