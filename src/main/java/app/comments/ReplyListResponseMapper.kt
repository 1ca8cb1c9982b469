/*
 * Maps the reply to the query for a comment's children into an ApiException state. It checks two
 * levels in turn: first whether the lesson itself is a not-authorized problem, and only if not,
 * whether the comment under the lesson's drabeRex is a not-found problem. Otherwise the parent's
 * mapping is returned.
 */
package app.comments

import app.auth.token.TokenRefreshInteractor
import app.codec2.DrabeRexCommentChildrenQuery
import app.error.ApiException
import app.error.ErrorType
import base.request.PlaceholderRequest
import com.apollographql.apollo.api.Response

class ReplyListResponseMapper
constructor(val commentsRepository: PlaceholderRequest) : TokenRefreshInteractor<DrabeRexCommentChildrenQuery.Data>() {

    override fun mapResponseToState(apiResponse: Response<DrabeRexCommentChildrenQuery.Data>): ApiException {
        var mapResponseToState = super.mapResponseToState(apiResponse)
        val data = apiResponse.data
        if (data != null) {
            // Whenever data is present the lesson must be non-null, because lesson!! throws
            // otherwise.
            if (data.lesson!!.__typename == data.lesson!!.asNotAuthorizedProblem?.__typename) {
                // The asNotAuthorizedProblem!! here is reached only after the typenames matched,
                // which needs that accessor to be non-null; its reason is passed on as
                // accountErrorCode.
                mapResponseToState = ApiException(data.lesson!!.asNotAuthorizedProblem!!.fragments.problemInterface, accountErrorCode = data.lesson!!.asNotAuthorizedProblem!!.reason)
            } else if (data.lesson!!.asLesson?.drabeRex?.asDrabeRex?.comment?.__typename == data.lesson!!.asLesson?.drabeRex?.asDrabeRex?.comment?.asNotFoundProblem?.__typename) {
                // Unlike the not-authorized case, this one passes ErrorType.NOT_FOUND and carries
                // no accountErrorCode.
                mapResponseToState = ApiException(data.lesson!!.asLesson?.drabeRex?.asDrabeRex?.comment?.asNotFoundProblem?.fragments?.problemInterface, ErrorType.NOT_FOUND)
            }
            return mapResponseToState
        }
        return mapResponseToState
    }
}
