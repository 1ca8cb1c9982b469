/*
 * Loads quiz questions by handing a LessonQuizResultLoader, plus the success and optional error
 * consumers, to the inherited sendRequest; the loader reads the repository and callback back from
 * this object.
 */
package app.quiz2

import app.auth.token.TokenRefreshInteractor
import app.codec2.QuizQuestionsQuery
import app.fallback.NoOpBase
import app.ui.dialog.ResultConsumer
import app.ui.dialog.ValueConsumer

class LessonQuizResultViewModel(var repository: NoOpBase) : TokenRefreshInteractor<QuizQuestionsQuery.Data>() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    // the error consumer, if any, is passed on with the request
    fun load(lessonId: String, quizId: String, onSuccess: ValueConsumer<QuizQuestionsQuery.Data>, onError: ResultConsumer<QuizQuestionsQuery.Data>? = null) {
        sendRequest(LessonQuizResultLoader(this, lessonId, quizId), onSuccess, onError)
    }
}
