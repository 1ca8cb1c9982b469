/*
 * Turns a dislike-video mutation response into the error value for the caller.
 * TokenRefreshInteractor computes a default, and the dislike result's typename may replace it with
 * an exception built from a problem fragment.
 */
package app.content

import app.screen.BaseScreen
import app.auth.token.TokenRefreshInteractor
import app.codec.DislikeVideoMutation
import app.error.ApiException
import app.error.ErrorType
import com.apollographql.apollo.api.Response

/**
 * Maps a dislike-video response to an ApiException: a matching problem typename, else the base
 * result.
 */
class ContentErrorMapper(
    var repository: BaseScreen,
) : TokenRefreshInteractor<DislikeVideoMutation.Data>() {
    override fun mapResponseToState(
        response: Response<DislikeVideoMutation.Data>,
    ): ApiException {
        // Kept as the answer when data is null or no branch matches the typename.
        var errorCode = super.mapResponseToState(response)
        response.data?.let { data ->
            val reactionTypename = data.lesson?.video?.dislike?.typename
            // The result's typename tells which problem type the server returned
            when (reactionTypename) {
                // The when takes the first branch whose variant typename equals reactionTypename.
                data.lesson?.video?.dislike?.asNotAuthenticatedProblem?.typename -> {
                    // Only this branch adds an ErrorType, SESSIONS_LIMIT_EXCEEDED; the others wrap
                    // the problem alone.
                    errorCode = ApiException(data.lesson?.video?.dislike?.asNotAuthenticatedProblem?.fragments?.problemInterface, ErrorType.SESSIONS_LIMIT_EXCEEDED)
                }
                data.lesson?.video?.dislike?.asNotAuthorizedProblem?.typename -> {
                    errorCode = ApiException(data.lesson?.video?.dislike?.asNotAuthorizedProblem?.fragments?.problemInterface)
                }
                data.lesson?.video?.dislike?.asNotFoundProblem?.typename -> {
                    errorCode = ApiException(data.lesson?.video?.dislike?.asNotFoundProblem?.fragments?.problemInterface)
                }
            }
        }
        return errorCode
    }
}
