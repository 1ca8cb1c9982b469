/*
 * Maps a ShortQuizQuery response to an ApiException, keeping the base class's result unless the
 * lesson resolves to a not-authorized or not-found problem, which replaces it.
 */
package offline.downloads

import app.codec2.ShortQuizQuery
import app.auth.token.TokenRefreshInteractor
import app.error.ApiException
import app.error.ErrorType
import app.stubs.PlaceholderOne
import com.apollographql.apollo.api.Response

class QuizResultMapper(
    var repository: PlaceholderOne
) : TokenRefreshInteractor<ShortQuizQuery.Data>() {
    override fun mapResponseToState(response: Response<ShortQuizQuery.Data>): ApiException {
        var apiException = super.mapResponseToState(response)
        response.data?.run {
            val notAuthorizedProblem = lesson?.asNotAuthorizedProblem
            // A null lesson makes both sides null and takes this branch; a lesson of another type
            // has a null variant and fails it.
            if (lesson?.__typename == notAuthorizedProblem?.__typename) {
                apiException = ApiException(lesson?.asNotAuthorizedProblem?.fragments?.problemInterface, accountErrorCode = lesson?.asNotAuthorizedProblem?.reason)
            } else if (lesson?.__typename == lesson?.asNotFoundProblem?.__typename) {
                apiException = ApiException(lesson?.asNotFoundProblem?.fragments?.problemInterface, type = ErrorType.NOT_FOUND)
            }
        }
        return apiException
    }
}
