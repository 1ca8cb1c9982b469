/*
 * Maps exit-quiz mutation responses to errors: the exit field's problem variants become specific
 * exceptions, and everything else keeps the base class mapping.
 */
package app.quiz2

import app.auth.token.TokenRefreshInteractor
import app.codec.ExitQuizMutation
import app.error.ApiException
import app.error.ErrorType
import app.fallback.NoOpBase
import com.apollographql.apollo.api.Response

class QuizResponseHandler(var repository: NoOpBase) : TokenRefreshInteractor<ExitQuizMutation.Data>() {

    override fun mapResponseToState(response: Response<ExitQuizMutation.Data>): ApiException {
        val clientApiException = super.mapResponseToState(response)
        return response.data?.run {
            val exit = lesson?.quiz?.exit
            when (exit?.__typename) {
                // This branch must stay first: with a null exit both asXxx typenames are null too,
                // so a null would otherwise match the not-authorized branch.
                null -> clientApiException
                exit?.asNotAuthorizedProblem?.__typename -> {
                    ApiException(exit?.asNotAuthorizedProblem?.fragments?.problemInterface, accountErrorCode = exit?.asNotAuthorizedProblem?.reason)
                }
                exit?.asNotFoundProblem?.__typename -> {
                    // Unlike the not-authorized branch, the not-found exception is tagged
                    // NOT_FOUND.
                    ApiException(exit?.asNotFoundProblem?.fragments?.problemInterface, type = ErrorType.NOT_FOUND)
                }
                else -> {
                    clientApiException
                }
            }
        } ?: clientApiException
    }
}
