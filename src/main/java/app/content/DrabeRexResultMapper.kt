/*
 * Maps the response of the drabeRex dislike mutation to an error value. The base class's
 * mapResponseToState result is returned unless the dislike payload is a known problem type, which
 * becomes an ApiException. DrabeRexAction sends this mutation through repository with this
 * mapper's callback.
 */
package app.content

import app.screen.BaseScreen
import app.auth.token.TokenRefreshInteractor
import app.codec.DislikeDrabeRexMutation
import app.error.ApiException
import app.error.ErrorType
import com.apollographql.apollo.api.Response

class DrabeRexResultMapper(val repository: BaseScreen) :
    TokenRefreshInteractor<DislikeDrabeRexMutation.Data>() {

    override fun mapResponseToState(response: Response<DislikeDrabeRexMutation.Data>) =
        super.mapResponseToState(response).let { error ->
            response.data?.let { data ->
                val lesson = data.lesson?.drabeRex?.dislike
                // Each asXProblem cast is null unless the payload is that type, and null is taken
                // by the first branch, so a branch matches only its own type. A not-authenticated
                // problem is tagged SESSIONS_LIMIT_EXCEEDED.
                when (lesson?.__typename) {
                    null -> error
                    lesson?.asNotAuthenticatedProblem?.__typename ->
                        ApiException(
                            lesson?.asNotAuthenticatedProblem?.fragments?.problemInterface,
                            ErrorType.SESSIONS_LIMIT_EXCEEDED,
                        )

                    lesson?.asNotAuthorizedProblem?.__typename ->
                        ApiException(lesson?.asNotAuthorizedProblem?.fragments?.problemInterface)

                    lesson?.asNotFoundProblem?.__typename ->
                        ApiException(lesson?.asNotFoundProblem?.fragments?.problemInterface)

                    else -> error
                }
            } ?: error
        }

    companion object {
        const val DEFAULT_ID = 0
    }
}
