package app.comments

import app.auth.token.TokenRefreshInteractor
import app.codec2.VideoCommentsQuery
import app.error.ApiException
import base.request.PlaceholderRequest
import network.ApiResponse

/**
 * Maps a video comments query response to an ApiException. A problem found in the payload replaces
 * the base mapping's result.
 */
class ThreadResponseMapper
constructor(val commentsRepository: PlaceholderRequest) : TokenRefreshInteractor<VideoCommentsQuery.Data>() {

    override fun mapResponseToState(apiResponse: ApiResponse<VideoCommentsQuery.Data>): ApiException {
        // This base result is the default. It is returned unchanged when data is null or when
        // neither problem branch matches.
        var mapResponseToState = super.mapResponseToState(apiResponse)
        val data = apiResponse.getData()
        if (data != null) {
            if (data.getLesson().getTypename() == data.getLesson().getAsNotAuthorizedProblem()?.getTypename()) {
                // These !! calls rely on the typename match just above.
                mapResponseToState = ApiException(data.getLesson().getAsNotAuthorizedProblem()!!.getFragments().getProblemInterface(), null, data.getLesson().getAsNotAuthorizedProblem()!!.getReason())
            } else if (data.getLesson().getAsLesson()?.getVideo()?.getTypename() == data.getLesson().getAsLesson()?.getVideo()?.getAsNotFoundProblem()?.getTypename()) {
                mapResponseToState = ApiException(data.getLesson().getAsLesson()?.getVideo()?.getAsNotFoundProblem()?.getFragments()?.getProblemInterface())
            }
            return mapResponseToState
        }
        return mapResponseToState
    }

    companion object {
        val zeroFlags: Int = 0
    }
}
