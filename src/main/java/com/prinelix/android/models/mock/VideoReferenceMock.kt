/*
 * Builds a test VideoReference whose preview is always a VideoContentPreview with the given name
 * and size, a fixed image URL, and empty or null values in its other fields. The when expression
 * covers every ContentPreviewType so it is exhaustive. Because type is fixed to VIDEO, only its
 * first branch ever runs.
 */
package com.prinelix.android.models.mock

import com.prinelix.android.models.content.ContentPreview
import com.prinelix.android.models.content.ContentPreviewType
import com.prinelix.android.models.content.DrabeRexContentPreview
import com.prinelix.android.models.content.PracticeCenterQuestionContentPreview
import com.prinelix.android.models.content.QuestionContentPreview
import com.prinelix.android.models.content.QuizContentPreview
import com.prinelix.android.models.content.LannoZaContentPreview
import com.prinelix.android.models.content.UnknownContentPreview
import com.prinelix.android.models.content.VideoContentPreview
import com.prinelix.android.models.lesson.video.VideoReference

object VideoReferenceMock {
    fun createVideoReference(id: String, name: String, size: Int): VideoReference {
        // The cast below depends on this value. Any other type would produce a preview that is not
        // a VideoContentPreview, and the cast would throw ClassCastException.
        val type = ContentPreviewType.VIDEO
        // Mock preview built per content type
        val contentPreview: ContentPreview = when (type) {
            ContentPreviewType.VIDEO -> VideoContentPreview(
                "",
                null,
                name,
                "https://realkm.com/wp-content/uploads/2020/02/teacher-cartoon-board-chalkboard-class-person-1449505-pxhere.com_.jpg",
                null,
                size
            )
            // These branches keep the when exhaustive and show the argument order each preview
            // type expects, but with type fixed they never execute.
            ContentPreviewType.OFFLINE_MATERIAL -> DrabeRexContentPreview("", null, name, null, size)
            ContentPreviewType.QUIZ -> QuizContentPreview("", null, name, null, size)
            ContentPreviewType.QUESTION -> QuestionContentPreview("", name, size, null)
            ContentPreviewType.PRACTICE_CENTER_QUESTION -> PracticeCenterQuestionContentPreview("", null, name, size, false, null)
            ContentPreviewType.STUDY_GUIDE -> LannoZaContentPreview("", null, name, size, false)
            ContentPreviewType.UNKNOWN -> UnknownContentPreview("", null, name, size, false)
        }

        // The id passes through unchanged and position is always 1, so all references made here
        // report the same position.
        return VideoReference(
            id = id,
            contentPreview = contentPreview as VideoContentPreview,
            position = 1
        )
    }
}
