/*
 * Maps a RemoveUserReactionQuizMutation response to an ApiException. The base mapping is computed
 * first. It is returned when data or the removeUserReaction typename is missing, or when no
 * problem variant matches. Otherwise the variant whose typename matches supplies its problem
 * fragment.
 */
package app.content

import app.auth.token.TokenRefreshInteractor
import app.codec.RemoveUserReactionQuizMutation
import app.error.ApiException
import app.error.ErrorType
import app.screen.BaseScreen
import com.apollographql.apollo.api.Response

internal class SessionResultMapper(
    var repository : BaseScreen
) : TokenRefreshInteractor<RemoveUserReactionQuizMutation.Data>() {

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun mapResponseToState(response : Response<RemoveUserReactionQuizMutation.Data>) : ApiException {
        val defaultState = super.mapResponseToState(response)
        val data = response.data
        return if(data != null) {
            val typename = data.lesson?.quiz?.removeUserReaction?.typename
            // Branches are checked in order and the first equal value wins. An absent variant
            // gives null here, which never equals the non-null typename, so that branch is
            // skipped.
            when(typename) {
                null -> defaultState
                // Only the not-authenticated problem is tagged with
                // ErrorType.SESSIONS_LIMIT_EXCEEDED. The not-authorized and not-found branches
                // pass just the fragment.
                data.lesson?.quiz?.removeUserReaction?.asNotAuthenticatedProblem?.typename -> ApiException(data.lesson?.quiz?.removeUserReaction?.asNotAuthenticatedProblem?.fragments?.problemInterface, ErrorType.SESSIONS_LIMIT_EXCEEDED)
                data.lesson?.quiz?.removeUserReaction?.asNotAuthorizedProblem?.typename -> ApiException(data.lesson?.quiz?.removeUserReaction?.asNotAuthorizedProblem?.fragments?.problemInterface)
                data.lesson?.quiz?.removeUserReaction?.asNotFoundProblem?.typename -> ApiException(data.lesson?.quiz?.removeUserReaction?.asNotFoundProblem?.fragments?.problemInterface)
                else -> defaultState
            }
        } else {
            defaultState
        }
    }
}
