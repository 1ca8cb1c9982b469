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
            id = lannoZa.id,
            fastTrackId = null,
            fileExtension = null,
        )
    }

    is LessonContent.QuizContent -> {
        ContentId.QuizId(
            id = quiz.id,
            fastTrackId = null,
        )
    }

    is LessonContent.DrabeRexContent -> {
        ContentId.DrabeRexId(
            id = drabeRex.id,
            fastTrackId = null,
            fileExtension = null,
        )
    }

    is LessonContent.VideoContent -> {
        ContentId.VideoId(
            id = video.id,
            fastTrackId = null,
        )
    }

    // EmptyContent is matched by value, not by type, and maps to the shared Empty object.
    LessonContent.EmptyContent -> {
        ContentId.Empty
    }
}
