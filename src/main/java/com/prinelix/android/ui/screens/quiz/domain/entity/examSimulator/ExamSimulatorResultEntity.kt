/*
 * Turns answered exam simulator questions into numbered result rows, dropping correctly answered
 * ones when the mistakes filter is active.
 */
package com.prinelix.android.ui.screens.quiz.domain.entity.examSimulator

import com.prinelix.android.models.lesson.quiz.IQuestionData
import com.prinelix.android.models.lesson.quiz.QuestionExtraData
import com.prinelix.android.models.lesson.quiz.QuizPassingQuestionStatus
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ExamOrderFilterState
import com.prinelix.android.ui.screens.quiz.presentation.examSimulator.components.resultState.ExamSimResultQuestionData

object ExamSimulatorResultEntity {

    /**
     * Numbers come from the original index before filtering, so gaps remain: with question 2
     * correct under MISTAKES, the rows read 1, 3, 4. Missing extra data gives a zero score and max
     * score.
     */
    fun filterResultQuestions(
        datas: Array<IQuestionData>,
        filterState: ExamOrderFilterState,
    ): ArrayList<ExamSimResultQuestionData> {
        val result = arrayListOf<ExamSimResultQuestionData>()
        datas.forEachIndexed { index, data ->
            val item =
                if (filterState == ExamOrderFilterState.MISTAKES && data.status?.isCorrect == true) {
                    null
                } else ExamSimResultQuestionData(
                    questionId = data.id,
                    number = index + 1,
                    score = (data.extraData as QuestionExtraData.ExamSimulator?)?.score ?: 0f,
                    maxScore = (data.extraData as QuestionExtraData.ExamSimulator?)?.maxScore ?: 0,
                    isMistake = data.status?.isMistake == true,
                    isImageError = data.status == QuizPassingQuestionStatus.NOT_RECOGNIZED
                )
            item?.let(result::add)
        }
        return result
    }
}
