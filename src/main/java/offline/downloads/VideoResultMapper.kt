/*
 * Maps a video query response to an ApiException: it starts from the base token-refresh mapping
 * and replaces that result when the lesson came back as a problem variant.
 */
package offline.downloads

import app.codec2.VideoQuery
import app.auth.token.TokenRefreshInteractor
import app.error.ApiException
import app.error.ErrorType
import app.stubs.PlaceholderOne
import com.apollographql.apollo.api.Response

/**
 * Loads one video of a lesson (VideoFetcher); the lesson-level problem variants become the
 * ApiException, as in QuizResultMapper.
 */
class VideoResultMapper(
    var repository: PlaceholderOne
) : TokenRefreshInteractor<VideoQuery.Data>() {
    override fun mapResponseToState(response: Response<VideoQuery.Data>): ApiException {
        var apiException = super.mapResponseToState(response)
        response.data?.run {
            // A variant matches when the lesson's __typename equals that variant's own. The
            // not-authorized case is checked first, and its reason is carried as accountErrorCode.
            if (lesson.__typename == lesson.asNotAuthorizedProblem?.__typename) {
                apiException = ApiException(lesson.asNotAuthorizedProblem?.fragments?.problemInterface, accountErrorCode = lesson.asNotAuthorizedProblem?.reason)
            } else if (lesson.__typename == lesson.asNotFoundProblem?.__typename) {
                apiException = ApiException(lesson.asNotFoundProblem?.fragments?.problemInterface, type = ErrorType.NOT_FOUND)
            }
        }
        // With no data, or with any other lesson type, the base mapping's result is returned
        // unchanged.
        return apiException
    }
}
