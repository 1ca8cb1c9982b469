/*
 * Describes a question button: whether it shows, its title resource, which Action a tap triggers,
 * and the ContentQuestion that action applies to, if any.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto

import com.prinelix.android.models.contentQuestion.ContentQuestion

data class QuestionButtonScript(
    val isVisible: Boolean,
    val titleRes: Int,
    val action: Action,
    val questionForAction: ContentQuestion?,
) {

    enum class Action {
        ADD_NEW_QUESTION,
        EDIT_COPY_ON_LESSON_PAGE,
        ADD_NEW_ON_LESSON_PAGE,
        WATCH_VIDEO,
    }

    companion object
}
