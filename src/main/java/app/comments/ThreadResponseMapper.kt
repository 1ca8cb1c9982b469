/*
 * Maps the reply to the video comments query into an ApiException state. It first tests whether
 * the lesson is a not-authorized problem, then whether the lesson's video is a not-found problem,
 * and falls back to the parent's mapping.
 */
package app.comments

import app.auth.token.TokenRefreshInteractor
import app.codec2.VideoCommentsQuery
import app.error.ApiException
import base.request.PlaceholderRequest
import com.apollographql.apollo.api.Response

class ThreadResponseMapper
constructor(val commentsRepository: PlaceholderRequest) : TokenRefreshInteractor<VideoCommentsQuery.Data>() {

    override fun mapResponseToState(apiResponse: Response<VideoCommentsQuery.Data>): ApiException {
        var mapResponseToState = super.mapResponseToState(apiResponse)
        val data = apiResponse.data
        if (data != null) {
            // lesson is read without a null check, so the query type has it non-null; the !! on
            // asNotAuthorizedProblem below runs only after a typename match, which needs that
            // accessor to be non-null.
            if (data.lesson.typename == data.lesson.asNotAuthorizedProblem?.typename) {
                // The problem's reason is forwarded as accountErrorCode.
                mapResponseToState = ApiException(data.lesson.asNotAuthorizedProblem!!.fragments.problemInterface, accountErrorCode = data.lesson.asNotAuthorizedProblem!!.reason)
            } else if (data.lesson.asLesson?.video?.typename == data.lesson.asLesson?.video?.asNotFoundProblem?.typename) {
                mapResponseToState = ApiException(data.lesson.asLesson?.video?.asNotFoundProblem?.fragments?.problemInterface)
            }
            return mapResponseToState
        }
        return mapResponseToState
    }

    companion object {
        val zeroFlags: Int = 0
    }
}
