/*
 * Maps the GraphQL status enum onto the app's own enum, constant by constant.
 */
package com.prinelix.android.models.lesson.quiz

import com.prinelix.android.graphQL.type.QuizPassingQuestionStatus as QUIZ_PASSING_QUESTION_STATUS

/**
 * The when is used as an expression, so it must cover every constant. A new server constant stops
 * compilation until it is mapped here.
 */
fun QUIZ_PASSING_QUESTION_STATUS.toQuizPassingQuestionStatus() : QuizPassingQuestionStatus {
    return when (this) {
        QUIZ_PASSING_QUESTION_STATUS.CORRECT -> QuizPassingQuestionStatus.CORRECT
        QUIZ_PASSING_QUESTION_STATUS.PARTIALLY -> QuizPassingQuestionStatus.PARTIALLY
        QUIZ_PASSING_QUESTION_STATUS.INCORRECT -> QuizPassingQuestionStatus.INCORRECT
        QUIZ_PASSING_QUESTION_STATUS.NOT_ANSWERED -> QuizPassingQuestionStatus.NOT_ANSWERED
        QUIZ_PASSING_QUESTION_STATUS.NOT_RECOGNIZED -> QuizPassingQuestionStatus.NOT_RECOGNIZED
        QUIZ_PASSING_QUESTION_STATUS.UNKNOWN__ -> QuizPassingQuestionStatus.UNKNOWN__
    }
}
