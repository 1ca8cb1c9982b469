/*
 * Maps a ShortLessonQuery response to an ApiException. The lesson's typename is checked against
 * its not-authorized and not-found variants. A match yields an exception built from that problem,
 * and anything else falls back to the base class mapping.
 */
package app.course.lesson

import app.screen.BaseScreen
import app.auth.token.TokenRefreshInteractor
import app.codec2.ShortLessonQuery
import app.error.ApiException
import com.apollographql.apollo.api.Response

class CourseFetchController(
    var repository: BaseScreen
) : TokenRefreshInteractor<ShortLessonQuery.Data>() {

    override fun mapResponseToState(response: Response<ShortLessonQuery.Data>): ApiException {
        val fromError = super.mapResponseToState(response)

        val result = response.data
            ?.let {
                // A branch whose variant is null has a null value, so it cannot match a non-null
                // typename.
                when (it.lesson.__typename) {
                    it.lesson.asNotAuthorizedProblem?.__typename -> it.lesson.asNotAuthorizedProblem.let {
                        if (it != null) {
                            // Carries the reason as accountErrorCode and shows a dialog only on
                            // the first load, unlike the full lesson mapping.
                            ApiException(it.fragments.problemInterface, accountErrorCode = it.reason).apply { showDialog = isFirstLoad }
                        } else {
                            null
                        }
                    }

                    it.lesson.asNotFoundProblem?.__typename -> {
                        it.lesson.asNotFoundProblem.let {
                            if (it != null) {
                                ApiException(it.fragments.problemInterface)
                            } else {
                                null
                            }
                        }
                    }
                    else -> null
                }
            }
        // The base mapping is used only when data is absent or the lesson is neither problem
        // variant.
        return result ?: fromError
    }
}
