/*
 * Turns a DrabeRexQuery response into an ApiException, starting from the base class's result and
 * replacing it when the lesson, or the drabeRex inside it, resolved to a not-authorized or
 * not-found problem type.
 */
package offline.downloads

import app.codec2.DrabeRexQuery
import app.auth.token.TokenRefreshInteractor
import app.error.ApiException
import app.error.ErrorType
import app.stubs.PlaceholderOne
import com.apollographql.apollo.api.Response

class LessonResultMapper(
    var repository: PlaceholderOne
) : TokenRefreshInteractor<DrabeRexQuery.Data>() {
    override fun mapResponseToState(response: Response<DrabeRexQuery.Data>): ApiException {
        var apiException = super.mapResponseToState(response)
        // With no response data, the base class's result is returned unchanged.
        response.data?.run {
            // The variant's __typename is null unless the lesson is that type; a null lesson makes
            // both sides null, so it takes this branch.
            if (lesson?.__typename == lesson?.asNotAuthorizedProblem1?.__typename) {
                apiException = ApiException(lesson?.asNotAuthorizedProblem1?.fragments?.problemInterface, accountErrorCode = lesson?.asNotAuthorizedProblem1?.reason)
            } else if (lesson?.__typename == lesson?.asNotFoundProblem1?.__typename) {
                apiException = ApiException(lesson?.asNotFoundProblem1?.fragments?.problemInterface, type = ErrorType.NOT_FOUND)
            } else {
                // Reached only for a non-null lesson of neither problem type; a null drabeRex then
                // satisfies the first check below.
                val drabeRex = lesson?.asLesson?.drabeRex
                if (drabeRex?.__typename == drabeRex?.asNotAuthorizedProblem?.__typename) {
                    apiException = ApiException(drabeRex?.asNotAuthorizedProblem?.fragments?.problemInterface, accountErrorCode = drabeRex?.asNotAuthorizedProblem?.reason)
                } else if (drabeRex?.__typename == drabeRex?.asNotFoundProblem?.__typename) {
                    apiException = ApiException(drabeRex?.asNotFoundProblem?.fragments?.problemInterface, type = ErrorType.NOT_FOUND)
                }
            }
        }
        return apiException
    }
}
