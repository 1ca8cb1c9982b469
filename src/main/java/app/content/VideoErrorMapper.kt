/*
 * Maps a like-video mutation response to an ApiException by checking the typename at
 * lesson.video.like. VideoFetchTask sends that mutation with this class's repository and callback.
 */
package app.content

import app.screen.BaseScreen
import app.auth.token.TokenRefreshInteractor
import app.codec.LikeVideoMutation
import app.error.ApiException
import app.error.ErrorType
import com.apollographql.apollo.api.Response

class VideoErrorMapper(
    var repository: BaseScreen,
) : TokenRefreshInteractor<LikeVideoMutation.Data>() {
    override fun mapResponseToState(
        response: Response<LikeVideoMutation.Data>,
    ): ApiException {
        // Default from TokenRefreshInteractor, returned unchanged when data is null or none of the
        // three problem typenames matches.
        var errorCode = super.mapResponseToState(response)
        response.data?.let { data ->
            val reactionTypename = data.lesson?.video?.like?.__typename
            // The result's typename tells which problem type the server returned
            when (reactionTypename) {
                // The first branch whose problem variant carries reactionTypename wins.
                data.lesson?.video?.like?.asNotAuthenticatedProblem?.__typename -> {
                    // Only here is an ErrorType passed, SESSIONS_LIMIT_EXCEEDED; authorization and
                    // not-found problems wrap the fragment alone.
                    errorCode = ApiException(data.lesson?.video?.like?.asNotAuthenticatedProblem?.fragments?.problemInterface, ErrorType.SESSIONS_LIMIT_EXCEEDED)
                }
                data.lesson?.video?.like?.asNotAuthorizedProblem?.__typename -> {
                    errorCode = ApiException(data.lesson?.video?.like?.asNotAuthorizedProblem?.fragments?.problemInterface)
                }
                data.lesson?.video?.like?.asNotFoundProblem?.__typename -> {
                    errorCode = ApiException(data.lesson?.video?.like?.asNotFoundProblem?.fragments?.problemInterface)
                }
            }
        }
        return errorCode
    }
}
