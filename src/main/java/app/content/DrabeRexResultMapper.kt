package app.content

import app.account.AccountLocalSource
import app.auth.token.TokenRefreshInteractor
import app.codec.DislikeDrabeRexMutation
import app.error.ApiException
import app.error.ErrorType
import app.network.ApiResponse

class DrabeRexResultMapper(val repository: AccountLocalSource) :
    TokenRefreshInteractor<DislikeDrabeRexMutation.Data>() {

    /**
     * The base mapping is always computed first and is returned when there is no data or the
     * problem type is not recognised.
     */
    override fun mapErrorResponse(response: ApiResponse<DislikeDrabeRexMutation.Data>) =
        super.mapErrorResponse(response).let { error ->
            response.data?.let { data ->
                val lesson = data.lesson?.drabeRex?.dislike
                when (lesson?.typename) {
                    // A not-authenticated problem is tagged SESSIONS_LIMIT_EXCEEDED; the other
                    // problem types get no explicit error type.
                    lesson?.asNotAuthenticatedProblem?.typename ->
                        ApiException(
                            lesson?.asNotAuthenticatedProblem?.fragments?.problemInterface,
                            ErrorType.SESSIONS_LIMIT_EXCEEDED,
                        )

                    lesson?.asNotAuthorizedProblem?.typename ->
                        ApiException(lesson?.asNotAuthorizedProblem?.fragments?.problemInterface)

                    lesson?.asNotFoundProblem?.typename ->
                        ApiException(lesson?.asNotFoundProblem?.fragments?.problemInterface)

                    else -> error
                }
            } ?: error
        }

    companion object {
        const val DEFAULT_ID = 0
    }
}
