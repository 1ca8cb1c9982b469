/*
 * Names lesson content kinds with display strings. Converts from the app's lesson content model
 * and to Ampli's inbox re-ask content type.
 */
package com.prinelix.android.ui.controllers.analytics.domain.dto

import com.amplitude.ampli.InboxReAskButtonClick
import com.prinelix.android.models.lesson.LessonContent

enum class ContentType(val type: String) {
    VIDEO("Video"),
    QUIZ("Quiz"),
    OM("DrabeRex"),
    SG("LannoZa");

    fun toAnalyticsInboxReAskButtonClickType(): InboxReAskButtonClick.ContentType {
        return when (this) {
            VIDEO -> InboxReAskButtonClick.ContentType.VIDEO
            // QUIZ maps to QUESTION, the one case where the Ampli name differs from this enum's.
            QUIZ -> InboxReAskButtonClick.ContentType.QUESTION
            OM -> InboxReAskButtonClick.ContentType.OFFLINE_MATERIAL
            SG -> InboxReAskButtonClick.ContentType.STUDY_GUIDE
        }
    }

    companion object {
        /**
         * A null or unlisted LessonContent subtype returns null, so callers must handle a missing
         * content type.
         */
        fun fromLessonContent(content: LessonContent?) = when (content) {
            is LessonContent.VideoContent -> VIDEO
            is LessonContent.QuizContent -> QUIZ
            is LessonContent.DrabeRexContent -> OM
            is LessonContent.LannoZaContent -> SG
            else -> null
        }
    }
}
