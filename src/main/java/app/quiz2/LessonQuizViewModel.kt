/*
 * Loads a quiz through LessonQuizLoader and turns problem results in the lesson field into typed
 * errors, falling back to the base class mapping otherwise.
 */
package app.quiz2

import app.auth.token.TokenRefreshInteractor
import app.codec2.QuizQuery
import app.error.ApiException
import app.fallback.NoOpBase
import app.ui.dialog.ResultConsumer
import app.ui.dialog.ValueConsumer
import com.apollographql.apollo.api.Response

class LessonQuizViewModel(var repository: NoOpBase) : TokenRefreshInteractor<QuizQuery.Data>() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    // the error consumer, if any, is passed on with the request
    fun load(lessonId: String, quizId: String, onSuccess: ValueConsumer<QuizQuery.Data>, onError: ResultConsumer<QuizQuery.Data>? = null) {
        sendRequest(LessonQuizLoader(this, lessonId, quizId), onSuccess, onError)
    }

    /**
     * Computed first so it can serve as the fallback result.
     */
    override fun mapResponseToState(response: Response<QuizQuery.Data>): ApiException {
        val clientApiException = super.mapResponseToState(response)
        return response.data?.run {
            // An asXxx accessor is non-null only for its own variant, so a not-authorized lesson
            // matches the first branch and passes its reason as accountErrorCode; other types
            // yield null and fall back.
            when (lesson.__typename) {
                lesson.asNotAuthorizedProblem?.__typename -> {
                    val problem = lesson.asNotAuthorizedProblem!!
                    ApiException(problem.fragments.problemInterface, accountErrorCode = problem.reason)
                }
                lesson.asNotFoundProblem?.__typename -> {
                    ApiException(lesson.asNotFoundProblem!!.fragments.problemInterface)
                }
                else -> null
            }

        } ?: clientApiException
    }
}
