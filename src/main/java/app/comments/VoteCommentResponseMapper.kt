/*
 * Maps the reply to the like-comment mutation into an ApiException state. The parent's mapping is
 * the default, and it is replaced when the like payload is a not-authenticated, not-authorized or
 * not-found problem, each built from that problem's problemInterface fragment. DeleteCommentCall
 * sends the mutation through this mapper's commentsRepository and callback.
 */
package app.comments

import app.auth.token.TokenRefreshInteractor
import app.codec.LikeCommentMutation
import app.error.ApiException
import app.error.ErrorType
import base.request.PlaceholderRequest
import com.apollographql.apollo.api.Response

class VoteCommentResponseMapper
constructor(val commentsRepository: PlaceholderRequest) : TokenRefreshInteractor<LikeCommentMutation.Data>() {

    override fun mapResponseToState(apiResponse: Response<LikeCommentMutation.Data>): ApiException {
        // This is the default. It is kept when data or the like payload is null or no problem typename matches.
        var mapResponseToState = super.mapResponseToState(apiResponse)
        val data = apiResponse.data
        if (data != null && data.lesson?.comment?.like != null) {
            // Apollo's asX accessor is non-null only for its own type, so at most one branch
            // matches. For a not-authorized payload the first test compares its typename with null
            // and fails, and the second succeeds.
            if (data.lesson?.comment?.like?.typename == data.lesson?.comment?.like?.asNotAuthenticatedProblem?.typename) {
                // Only this case sets ErrorType.SESSIONS_LIMIT_EXCEEDED; the other two give no
                // explicit error type.
                mapResponseToState = ApiException(data.lesson?.comment?.like?.asNotAuthenticatedProblem?.fragments?.problemInterface, ErrorType.SESSIONS_LIMIT_EXCEEDED)
            } else if (data.lesson?.comment?.like?.typename == data.lesson?.comment?.like?.asNotAuthorizedProblem?.typename) {
                mapResponseToState = ApiException(data.lesson?.comment?.like?.asNotAuthorizedProblem?.fragments?.problemInterface)
            } else if (data.lesson?.comment?.like?.typename == data.lesson?.comment?.like?.asNotFoundProblem?.typename) {
                mapResponseToState = ApiException(data.lesson?.comment?.like?.asNotFoundProblem?.fragments?.problemInterface)
            }
            return mapResponseToState
        }
        return mapResponseToState
    }
}
