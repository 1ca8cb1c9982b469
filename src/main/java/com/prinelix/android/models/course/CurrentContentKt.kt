/*
 * Turns the CurrentContent GraphQL fragment into the model by checking which content variant is
 * present and reading its id, name and lesson id.
 */
package com.prinelix.android.models.course

import com.prinelix.android.graphQL.fragment.CurrentContent as CurrentContentFragment
import com.prinelix.android.models.content.ContentPreviewType

/**
 * Returns null when content is null or none of the quiz, video or offline material variants is
 * set.
 */
fun CurrentContentFragment.toCurrentContent(): CurrentContent? {
    val kind = kind.toCurrentContentType()
    var lessonId = ""
    // Branches are tried in order, so a quiz wins over a video and a video over offline material
    // if several are set.
    return when {
        content?.onQuiz != null -> {
            val content = content.onQuiz
            // Quiz and video fall back to an empty lessonId when no lesson is linked; the offline
            // material branch reads its lesson id directly.
            lessonId = content.linkedContentV2.onLesson?.id ?: ""
            CurrentContent(
                type = kind,
                lessonId = lessonId,
                contentId = content.id,
                contentName = content.name,
                contentType = ContentPreviewType.QUIZ
            )
        }
        content?.onVideo != null -> {
            val content = content.onVideo
            lessonId = content.lessonV2?.id ?: ""
            CurrentContent(
                type = kind,
                lessonId = lessonId,
                contentId = content.id,
                contentName = content.name,
                contentType = ContentPreviewType.VIDEO
            )
        }
        content?.onDrabeRex != null -> {
            val content = content.onDrabeRex
            CurrentContent(
                type = kind,
                lessonId = content.lesson.id,
                contentId = content.id,
                contentName = content.name,
                contentType = ContentPreviewType.OFFLINE_MATERIAL
            )
        }
        else -> null
    }
}

// Maps the GraphQL content kind constant to the model type
private fun Enum<*>.toCurrentContentType() = when (name) {
    "CONTINUE" -> CurrentContent.Type.Continue
    "START" -> CurrentContent.Type.Start
    else -> CurrentContent.Type.Unknown
}
