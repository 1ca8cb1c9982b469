package app.course.lesson

import app.auth.token.TokenRefreshInteractor
import app.codec2.ShortLessonQuery
import app.error.ApiException

class CourseFetchController(
    var repository: AnalyticsTracker
) : TokenRefreshInteractor<ShortLessonQuery.Data>() {

    /**
     * A typed problem in the lesson payload wins over the base mapping; absent data or an
     * unmatched typename falls back to it.
     */
    override fun mapResponseToError(response: ApiResponse<ShortLessonQuery.Data>): ApiException {
        val fromError = super.mapResponseToError(response)

        val result = response.data
            ?.let {
                // A missing problem fragment yields a null typename, so its branch is skipped.
                when (it.lesson.typename) {
                    it.lesson.asNotAuthorizedProblem?.typename -> it.lesson.asNotAuthorizedProblem.let {
                        if (it != null) {
                            // showDialog takes the value of isFirstLoad at the moment the error is
                            // mapped.
                            ApiException(it.fragments.message, accountErrorCode = it.reason).apply { showDialog = isFirstLoad }
                        } else {
                            null
                        }
                    }

                    it.lesson.asNotFoundProblem?.typename -> {
                        it.lesson.asNotFoundProblem.let {
                            if (it != null) {
                                ApiException(it.fragments.message)
                            } else {
                                null
                            }
                        }
                    }
                    else -> null
                }
            }
        return result ?: fromError
    }
}
