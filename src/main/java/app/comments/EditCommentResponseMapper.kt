package app.comments

import app.auth.token.TokenRefreshInteractor
import app.codec.DeleteCommentAndGetQuizCommentsCountMutation
import app.error.ApiException
import app.error.ErrorType
import base.request.PlaceholderRequest
import network.ApiResponse

/**
 * Maps the result of the quiz comment delete mutation. A problem found in the delete payload
 * overrides the base mapping's result.
 */
class EditCommentResponseMapper
constructor(val commentsRepository: PlaceholderRequest) : TokenRefreshInteractor<DeleteCommentAndGetQuizCommentsCountMutation.Data>() {

    override fun mapResponseToState(apiResponse: ApiResponse<DeleteCommentAndGetQuizCommentsCountMutation.Data>): ApiException {
        // This is the starting value. It is returned as is when data is null or when no branch
        // matches.
        var mapResponseToState = super.mapResponseToState(apiResponse)
        val data = apiResponse.getData()
        if (data != null) {
            // Order matters here: the first problem variant whose typename equals the delete
            // result's typename decides the exception.
            if (data.getLesson()?.getComment()?.getDelete()?.getTypename() == data.getLesson()?.getComment()?.getDelete()?.getAsNotAuthenticatedProblem()?.getTypename()) {
                // Only the not-authenticated case is tagged SESSIONS_LIMIT_EXCEEDED. The other
                // branches pass no ErrorType.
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
