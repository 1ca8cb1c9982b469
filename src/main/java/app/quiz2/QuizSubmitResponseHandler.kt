/*
 * Maps start-quiz mutation responses to errors: a not-authorized start keeps its reason as
 * accountErrorCode, a not-found start keeps only its problem details, and anything else, including
 * a missing start, returns the base class mapping.
 */
package app.quiz2

import app.auth.token.TokenRefreshInteractor
import app.codec.StartQuizMutation
import app.error.ApiException
import app.fallback.NoOpBase
import com.apollographql.apollo.api.Response

class QuizSubmitResponseHandler(var repository: NoOpBase) : TokenRefreshInteractor<StartQuizMutation.Data>() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    override fun mapResponseToState(response: Response<StartQuizMutation.Data>): ApiException {
        val clientApiException = super.mapResponseToState(response)
        return response.data?.run {
            val start = lesson?.quiz?.start
            when (start?.__typename) {
                // Kept ahead of the problem branches because a null start makes both asXxx
                // typenames null, which would otherwise match.
                null -> clientApiException
                start?.asNotAuthorizedProblem?.__typename -> {
                    ApiException(start?.asNotAuthorizedProblem?.fragments?.problemInterface, accountErrorCode = start?.asNotAuthorizedProblem?.reason)
                }
                start?.asNotFoundProblem?.__typename -> {
                    ApiException(start?.asNotFoundProblem?.fragments?.problemInterface)
                }
                else -> {
                    clientApiException
                }
            }
        } ?: clientApiException
    }
}
