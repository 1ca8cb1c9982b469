/*
 * Converts each LessonContent variant into the matching ContentId subtype, reusing the wrapped
 * content's id.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto

import com.prinelix.android.models.lesson.LessonContent

/**
 * The when covers every LessonContent case. On this path the fast-track id and file extension are
 * always null.
 */
internal fun LessonContent.toContentId(): ContentId = when (this) {
    is LessonContent.LannoZaContent -> {
        ContentId.LannoZaId(
            id = content.id,
            fastTrackId = null,
            fileExtension = null,
        )
    }

    is LessonContent.QuizContent -> {
        ContentId.QuizId(
            id = content.id,
            fastTrackId = null,
        )
    }

    is LessonContent.DrabeRexContent -> {
        ContentId.DrabeRexId(
            id = content.id,
            fastTrackId = null,
            fileExtension = null,
        )
    }

    is LessonContent.VideoContent -> {
        ContentId.VideoId(
            id = content.id,
            fastTrackId = null,
        )
    }

    // EMPTY is matched by value, not by type, and maps to the shared Empty object.
    LessonContent.EmptyContent.EMPTY -> {
        ContentId.Empty
    }
}
