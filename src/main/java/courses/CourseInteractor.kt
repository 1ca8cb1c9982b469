package courses

import app.auth.token.TokenRefreshInteractor
import app.codec2.CourseQuery
import app.error.ApiException
import app.error.ErrorType
import app.screen.BaseScreen
import com.apollographql.apollo.api.Response

/**
 * Loads one full course (CourseQuery). repository is read at each request, so replacing it
 * affects later requests.
 */
class CourseInteractor(
    var repository: BaseScreen
) : TokenRefreshInteractor<CourseQuery.Data>() {

    /**
     * A typed problem in the course payload wins over the base mapping; absent data or an
     * unmatched typename falls back to it.
     */
    override fun mapResponseToState(response: Response<CourseQuery.Data>): ApiException {
        val fromError = super.mapResponseToState(response)
        val course = response.data?.course ?: return fromError
        return when (course.typename) {
            course.asNotAuthorizedProblem?.typename -> course.asNotAuthorizedProblem?.let {
                ApiException(it.fragments.problemInterface, accountErrorCode = it.reason)
            }
            course.asNotFoundProblem?.typename -> course.asNotFoundProblem?.let {
                ApiException(it.fragments.problemInterface, type = ErrorType.NOT_FOUND)
            }
            else -> null
        } ?: fromError
    }
}
