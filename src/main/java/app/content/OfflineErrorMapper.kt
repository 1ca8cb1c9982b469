/*
 * Maps a like-drabeRex mutation response to an ApiException. It returns the TokenRefreshInteractor
 * default, replaced when lesson.drabeRex.like has the typename of a not-authenticated,
 * not-authorized or not-found problem.
 */
package app.content

import app.screen.BaseScreen
import app.auth.token.TokenRefreshInteractor
import app.codec.LikeDrabeRexMutation
import app.error.ApiException
import app.error.ErrorType
import com.apollographql.apollo.api.Response

/**
 * Holds the repository that DrabeRexFetchTask uses to send the mutation, alongside the inherited
 * callback.
 */
class OfflineErrorMapper(
    var repository: BaseScreen,
) : TokenRefreshInteractor<LikeDrabeRexMutation.Data>() {
    override fun mapResponseToState(
        response: Response<LikeDrabeRexMutation.Data>,
    ): ApiException {
        // Returned as is when data is null or no variant matches.
        var errorCode = super.mapResponseToState(response)
        response.data?.let { data ->
            val reactionTypename = data.lesson?.drabeRex?.like?.__typename
            // The result's typename tells which problem type the server returned
            when (reactionTypename) {
                data.lesson?.drabeRex?.like?.asNotAuthenticatedProblem?.__typename -> {
                    // Only this branch tags the exception, with ErrorType.SESSIONS_LIMIT_EXCEEDED.
                    errorCode = ApiException(data.lesson?.drabeRex?.like?.asNotAuthenticatedProblem?.fragments?.problemInterface, ErrorType.SESSIONS_LIMIT_EXCEEDED)
                }
                data.lesson?.drabeRex?.like?.asNotAuthorizedProblem?.__typename -> {
                    errorCode = ApiException(data.lesson?.drabeRex?.like?.asNotAuthorizedProblem?.fragments?.problemInterface)
                }
                data.lesson?.drabeRex?.like?.asNotFoundProblem?.__typename -> {
                    errorCode = ApiException(data.lesson?.drabeRex?.like?.asNotFoundProblem?.fragments?.problemInterface)
                }
            }
        }
        return errorCode
    }
}
