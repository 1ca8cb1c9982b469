/*
 * Maps each content preview subtype to a localized type label by resolving a string resource
 * through ResourceUtils.
 */
package com.prinelix.android.ui.screens.bookmarks.domain.dto

import com.prinelix.android.R
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.models.content.ContentPreview
import com.prinelix.android.models.content.DrabeRexContentPreview
import com.prinelix.android.models.content.QuestionContentPreview
import com.prinelix.android.models.content.QuizContentPreview
import com.prinelix.android.models.content.VideoContentPreview

fun ContentPreview.getPreviewTypeName(resourceUtils: ResourceUtils): String {
    // Any preview subtype not listed here falls back to the texNoQuizesAndQuestions string instead
    // of a type label.
    val resId = when (this) {
        is QuizContentPreview -> R.string.contentInfoQuiz
        is QuestionContentPreview -> R.string.contentInfoQuestion
        is DrabeRexContentPreview -> R.string.contentInfoFile
        is VideoContentPreview -> R.string.contentInfoVideo
        else -> R.string.texNoQuizesAndQuestions
    }

    return resourceUtils.getStringById(resId)
}
