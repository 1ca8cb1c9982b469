/*
 * Turns a remove-reaction mutation response into the caller's error value, reading the result at
 * lesson.drabeRex.removeUserReaction. The TokenRefreshInteractor default stands unless that
 * result's typename matches one of three problem variants, and a match wraps that variant's
 * problem fragment in a new ApiException.
 */
package app.content

import app.screen.BaseScreen
import app.auth.token.TokenRefreshInteractor
import app.codec.RemoveUserReactionDrabeRexMutation
import app.error.ApiException
import app.error.ErrorType
import com.apollographql.apollo.api.Response

/**
 * Maps a remove-reaction response for offline material to an ApiException, read from
 * lesson.drabeRex.removeUserReaction.
 */
class DrabeRexErrorMapper(
    var repository: BaseScreen,
) : TokenRefreshInteractor<RemoveUserReactionDrabeRexMutation.Data>() {
    override fun mapResponseToState(
        response: Response<RemoveUserReactionDrabeRexMutation.Data>,
    ): ApiException {
        // Starts from the base class result, so responses without data or with an unmatched
        // typename still yield an ApiException.
        var errorCode = super.mapResponseToState(response)
        response.data?.let { data ->
            val reactionTypename = data.lesson?.drabeRex?.removeUserReaction?.typename
            // The result's typename tells which problem type the server returned
            when (reactionTypename) {
                // Branches are tried in order; the first whose variant typename equals
                // reactionTypename sets errorCode.
                data.lesson?.drabeRex?.removeUserReaction?.asNotAuthenticatedProblem?.typename -> {
                    // The not-authenticated problem is the one case given
                    // ErrorType.SESSIONS_LIMIT_EXCEEDED.
                    errorCode = ApiException(data.lesson?.drabeRex?.removeUserReaction?.asNotAuthenticatedProblem?.fragments?.problemInterface, ErrorType.SESSIONS_LIMIT_EXCEEDED)
                }
                data.lesson?.drabeRex?.removeUserReaction?.asNotAuthorizedProblem?.typename -> {
                    errorCode = ApiException(data.lesson?.drabeRex?.removeUserReaction?.asNotAuthorizedProblem?.fragments?.problemInterface)
                }
                data.lesson?.drabeRex?.removeUserReaction?.asNotFoundProblem?.typename -> {
                    errorCode = ApiException(data.lesson?.drabeRex?.removeUserReaction?.asNotFoundProblem?.fragments?.problemInterface)
                }
            }
        }
        return errorCode
    }
}
