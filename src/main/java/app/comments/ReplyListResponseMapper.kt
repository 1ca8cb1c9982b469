package app.comments

import app.auth.token.TokenRefreshInteractor
import app.codec2.DrabeRexCommentChildrenQuery
import app.error.ApiException
import app.error.ErrorType
import base.request.PlaceholderRequest
import network.ApiResponse

/**
 * Maps the replies query for an offline material comment. A lesson-level or comment-level problem
 * overrides the base mapping's result.
 */
class ReplyListResponseMapper
constructor(val commentsRepository: PlaceholderRequest) : TokenRefreshInteractor<DrabeRexCommentChildrenQuery.Data>() {

    override fun mapResponseToState(apiResponse: ApiResponse<DrabeRexCommentChildrenQuery.Data>): ApiException {
        var mapResponseToState = super.mapResponseToState(apiResponse)
        val data = apiResponse.getData()
        if (data != null) {
            // The lesson must be present: each !! throws NullPointerException when getLesson()
            // returns null.
            if (data.getLesson()!!.getTypename() == data.getLesson()!!.getAsNotAuthorizedProblem()?.getTypename()) {
                // The problem's reason is passed as the third argument, alongside a null
                // ErrorType.
                mapResponseToState = ApiException(data.getLesson()!!.getAsNotAuthorizedProblem()!!.getFragments().getProblemInterface(), null, data.getLesson()!!.getAsNotAuthorizedProblem()!!.getReason())
            } else if (data.getLesson()!!.getAsLesson()?.getDrabeRex()?.getAsDrabeRex()?.getComment()?.getTypename() == data.getLesson()!!.getAsLesson()?.getDrabeRex()?.getAsDrabeRex()?.getComment()?.getAsNotFoundProblem()?.getTypename()) {
                // A missing comment is tagged NOT_FOUND, so callers can tell it apart from an
                // authorization problem.
                mapResponseToState = ApiException(data.getLesson()!!.getAsLesson()?.getDrabeRex()?.getAsDrabeRex()?.getComment()?.getAsNotFoundProblem()?.getFragments()?.getProblemInterface(), ErrorType.NOT_FOUND)
            }
            return mapResponseToState
        }
        return mapResponseToState
    }
}
