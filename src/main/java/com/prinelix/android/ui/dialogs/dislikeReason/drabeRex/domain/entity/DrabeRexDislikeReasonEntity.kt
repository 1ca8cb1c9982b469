/*
 * Maps each offline material feedback reason to the string resource used as its title in the
 * dislike reason list.
 */
package com.prinelix.android.ui.dialogs.dislikeReason.drabeRex.domain.entity

import androidx.annotation.StringRes

import com.prinelix.android.R
import com.prinelix.android.models.lesson.drabeRex.DrabeRexFeedbackReason
import com.prinelix.android.models.lesson.drabeRex.DrabeRexFeedbackReason.*

internal object DrabeRexDislikeReasonEntity {

    // The extension lives inside an object, so callers must bring it into scope with
    // with(DrabeRexDislikeReasonEntity), as the flows class does; the when has no else
    // branch, so a new enum entry will not compile until it gets a string here.
    @StringRes
    fun DrabeRexFeedbackReason.getTitleResId(): Int = when (this) {
        // UNKNOWN still needs a mapping to keep the when exhaustive, even though the flows class
        // leaves it out of the list.
        UNKNOWN -> R.string.ContentQuestions_OpenTaskOfflineLessonRejectReason_Unknown
        MISTAKES_FOUND -> R.string.ContentQuestions_OpenTaskOfflineLessonRejectReason_MistakesFound
        TECH_PROBLEMS -> R.string.ContentQuestions_OpenTaskOfflineLessonRejectReason_TechProblems
        TOO_BIG -> R.string.ContentQuestions_OpenTaskOfflineLessonRejectReason_TooBig
        NOT_UNDERSTAND -> R.string.ContentQuestions_OpenTaskOfflineLessonRejectReason_NotUnderstand
        NOT_COVER_ALL_TOPIC -> R.string.ContentQuestions_OpenTaskOfflineLessonRejectReason_NotCoverAllTopic
    }
}
