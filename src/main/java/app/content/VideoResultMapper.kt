/*
 * Maps a RemoveUserReactionVideoMutation response to an ApiException. VideoFetchAction sends this
 * mutation using this class's repository and callback. The base class's mapping is computed first.
 * It is kept when data or the removeUserReaction typename is null, or when no problem variant
 * matches. Otherwise the matching variant's problem fragment is used.
 */
package app.content

import app.screen.BaseScreen
import app.auth.token.TokenRefreshInteractor
import app.codec.RemoveUserReactionVideoMutation
import app.error.ApiException
import app.error.ErrorType
import com.apollographql.apollo.api.Response

internal class VideoResultMapper(
    internal var repository : BaseScreen
) : TokenRefreshInteractor<RemoveUserReactionVideoMutation.Data>() {

    companion object {
        const val INITIAL_STATE = 0
    }

    override fun mapResponseToState(response : Response<RemoveUserReactionVideoMutation.Data>) : ApiException {
        val defaultState = super.mapResponseToState(response)
        val data = response.data
        return if(data != null) {
            val typename = data.lesson?.video?.removeUserReaction?.__typename
            // Order matters: the first branch equal to typename wins. An absent variant evaluates
            // to null and never matches the non-null typename. So a typename with no matching
            // variant falls to else.
            when(typename) {
                null -> defaultState
                // Only the not-authenticated problem is tagged with
                // ErrorType.SESSIONS_LIMIT_EXCEEDED. The other two variants pass only the
                // fragment.
                data.lesson?.video?.removeUserReaction?.asNotAuthenticatedProblem?.__typename -> ApiException(data.lesson?.video?.removeUserReaction?.asNotAuthenticatedProblem?.fragments?.problemInterface, ErrorType.SESSIONS_LIMIT_EXCEEDED)
                data.lesson?.video?.removeUserReaction?.asNotAuthorizedProblem?.__typename -> ApiException(data.lesson?.video?.removeUserReaction?.asNotAuthorizedProblem?.fragments?.problemInterface)
                data.lesson?.video?.removeUserReaction?.asNotFoundProblem?.__typename -> ApiException(data.lesson?.video?.removeUserReaction?.asNotFoundProblem?.fragments?.problemInterface)
                else -> defaultState
            }
        } else {
            defaultState
        }
    }
}
