/*
 * Supplies the repository and callback that QuizQuestionLoader reads to query one quiz question.
 */
package app.quiz2

import app.auth.token.TokenRefreshInteractor
import app.codec2.LessonQuizQuestionQuery
import app.fallback.NoOpBase

class QuizQuestionViewModel(var repository: NoOpBase) : TokenRefreshInteractor<LessonQuizQuestionQuery.Data>() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
