/*
 * Converts the reply to the mutation that deletes a comment and returns a drabeRex comment count
 * into an ApiException state. The parent's mapping is used unless the delete payload matches one
 * of three problem typenames, each of which produces an exception built from that problem's
 * problemInterface fragment. The repository is exposed so that a call object can send the mutation
 * with this mapper's callback.
 */
package app.comments

import app.auth.token.TokenRefreshInteractor
import app.codec.DeleteCommentAndGetDrabeRexCommentsCountMutation
import app.error.ApiException
import app.error.ErrorType
import base.request.PlaceholderRequest
import com.apollographql.apollo.api.Response

class PostCommentResponseMapper
constructor(val commentsRepository: PlaceholderRequest) : TokenRefreshInteractor<DeleteCommentAndGetDrabeRexCommentsCountMutation.Data>() {

    override fun mapResponseToState(apiResponse: Response<DeleteCommentAndGetDrabeRexCommentsCountMutation.Data>): ApiException {
        // This is the starting value. It is returned as is when data or the delete payload is
        // null or when no branch matches.
        var mapResponseToState = super.mapResponseToState(apiResponse)
        val data = apiResponse.data
        if (data != null && data.lesson?.comment?.delete != null) {
            // A payload matches a branch only when the asX accessor for that type is non-null,
            // since otherwise the right side is null while the payload's typename is not.
            if (data.lesson?.comment?.delete?.__typename == data.lesson?.comment?.delete?.asNotAuthenticatedProblem?.__typename) {
                // The not-authenticated problem is mapped to ErrorType.SESSIONS_LIMIT_EXCEEDED;
                // not-authorized and not-found get no explicit type.
                mapResponseToState = ApiException(data.lesson?.comment?.delete?.asNotAuthenticatedProblem?.fragments?.problemInterface, ErrorType.SESSIONS_LIMIT_EXCEEDED)
            } else if (data.lesson?.comment?.delete?.__typename == data.lesson?.comment?.delete?.asNotAuthorizedProblem?.__typename) {
                mapResponseToState = ApiException(data.lesson?.comment?.delete?.asNotAuthorizedProblem?.fragments?.problemInterface)
            } else if (data.lesson?.comment?.delete?.__typename == data.lesson?.comment?.delete?.asNotFoundProblem?.__typename) {
                mapResponseToState = ApiException(data.lesson?.comment?.delete?.asNotFoundProblem?.fragments?.problemInterface)
            }
            return mapResponseToState
        }
        return mapResponseToState
    }

    companion object {
        val zeroFlags: Int = 0
    }
}
