package app.comments

import app.auth.token.TokenRefreshInteractor
import app.codec.LikeCommentMutation
import app.error.ApiException
import app.error.ErrorType
import base.request.PlaceholderRequest
import network.ApiResponse

/**
 * Maps the like-comment mutation result by checking the like payload instead of a delete payload.
 */
class VoteCommentResponseMapper
constructor(val commentsRepository: PlaceholderRequest) : TokenRefreshInteractor<LikeCommentMutation.Data>() {

    override fun mapResponseToState(apiResponse: ApiResponse<LikeCommentMutation.Data>): ApiException {
        // This is the default. It is kept when data is null or no problem typename matches.
        var mapResponseToState = super.mapResponseToState(apiResponse)
        val data = apiResponse.getData()
        if (data != null) {
            // Checked in order: not-authenticated, then not-authorized, then not-found. The first
            // match wins.
            if (data.getLesson()?.getComment()?.getLike()?.getTypename() == data.getLesson()?.getComment()?.getLike()?.getAsNotAuthenticatedProblem()?.getTypename()) {
                // Only the not-authenticated case is tagged SESSIONS_LIMIT_EXCEEDED.
                mapResponseToState = ApiException(data.getLesson()?.getComment()?.getLike()?.getAsNotAuthenticatedProblem()?.getFragments()?.getProblemInterface(), ErrorType.SESSIONS_LIMIT_EXCEEDED)
            } else if (data.getLesson()?.getComment()?.getLike()?.getTypename() == data.getLesson()?.getComment()?.getLike()?.getAsNotAuthorizedProblem()?.getTypename()) {
                mapResponseToState = ApiException(data.getLesson()?.getComment()?.getLike()?.getAsNotAuthorizedProblem()?.getFragments()?.getProblemInterface())
            } else if (data.getLesson()?.getComment()?.getLike()?.getTypename() == data.getLesson()?.getComment()?.getLike()?.getAsNotFoundProblem()?.getTypename()) {
                mapResponseToState = ApiException(data.getLesson()?.getComment()?.getLike()?.getAsNotFoundProblem()?.getFragments()?.getProblemInterface())
            }
            return mapResponseToState
        }
        return mapResponseToState
    }
}
