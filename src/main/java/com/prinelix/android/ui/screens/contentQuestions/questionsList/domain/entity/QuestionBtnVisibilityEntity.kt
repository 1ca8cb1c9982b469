/*
 * Builds the default ask-a-question button script, which LoadQuestionsEntity falls back to when no
 * answer-specific button applies.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.entity

import com.prinelix.android.R
import com.prinelix.android.models.content.ContentPreviewType
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.QuestionButtonScript
import com.prinelix.android.ui.screens.contentQuestions.questionsList.presentation.QuestionsFlows

object QuestionBtnVisibilityEntity {
    fun buildAddQuestionScript(flows: QuestionsFlows): QuestionButtonScript {
        // Enabled only when the creation flag is true and the preview type is neither offline
        // material nor study guide; null args give false through the flag check.
        val isEnabled =
            flows.args?.contentId?.getPreviewType() != ContentPreviewType.OFFLINE_MATERIAL &&
                flows.args?.contentId?.getPreviewType() != ContentPreviewType.STUDY_GUIDE &&
                flows.args?.showCreateQuestionButton == true
        return QuestionButtonScript(
            isVisible = isEnabled,
            titleRes = R.string.str_ask_a_question_button,
            action = QuestionButtonScript.Action.ADD_NEW_QUESTION,
            questionForAction = null,
        )
    }
}
