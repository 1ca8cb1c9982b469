package app.comments

import app.auth.token.TokenRefreshInteractor
import app.codec.DeleteCommentAndGetDrabeRexCommentsCountMutation
import app.error.ApiException
import app.error.ErrorType
import base.request.PlaceholderRequest
import network.ApiResponse

/**
 * Maps the result of the offline-material comment delete mutation. A problem found in the delete
 * payload overrides the base mapping's result.
 */
class PostCommentResponseMapper
constructor(val commentsRepository: PlaceholderRequest) : TokenRefreshInteractor<DeleteCommentAndGetDrabeRexCommentsCountMutation.Data>() {

    override fun mapResponseToState(apiResponse: ApiResponse<DeleteCommentAndGetDrabeRexCommentsCountMutation.Data>): ApiException {
        // This is the starting value. It is returned as is when data is null or when no branch
        // matches.
        var mapResponseToState = super.mapResponseToState(apiResponse)
        val data = apiResponse.getData()
        if (data != null) {
            // Branches are tried in order and the first typename match wins. Each one compares the
            // delete result's typename with one problem variant's typename.
            if (data.getLesson()?.getComment()?.getDelete()?.getTypename() == data.getLesson()?.getComment()?.getDelete()?.getAsNotAuthenticatedProblem()?.getTypename()) {
                // A not-authenticated problem is tagged SESSIONS_LIMIT_EXCEEDED. The other two
                // problems carry no ErrorType.
                mapResponseToState = ApiException(data.getLesson()?.getComment()?.getDelete()?.getAsNotAuthenticatedProblem()?.getFragments()?.getProblemInterface(), ErrorType.SESSIONS_LIMIT_EXCEEDED)
            } else if (data.getLesson()?.getComment()?.getDelete()?.getTypename() == data.getLesson()?.getComment()?.getDelete()?.getAsNotAuthorizedProblem()?.getTypename()) {
                mapResponseToState = ApiException(data.getLesson()?.getComment()?.getDelete()?.getAsNotAuthorizedProblem()?.getFragments()?.getProblemInterface())
            } else if (data.getLesson()?.getComment()?.getDelete()?.getTypename() == data.getLesson()?.getComment()?.getDelete()?.getAsNotFoundProblem()?.getTypename()) {
                mapResponseToState = ApiException(data.getLesson()?.getComment()?.getDelete()?.getAsNotFoundProblem()?.getFragments()?.getProblemInterface())
            }
            return mapResponseToState
        }
        return mapResponseToState
    }

    companion object {
        val zeroFlags: Int = 0
    }
}
