/*
 * Maps a full LessonQuery response to an ApiException. The lesson's typename is checked against
 * its not-authorized and not-found variants. A match yields an exception built from that problem,
 * and anything else falls back to the base class mapping.
 */
package app.course.lesson

import app.screen.BaseScreen
import app.auth.token.TokenRefreshInteractor
import app.codec2.LessonQuery
import app.error.ApiException
import com.apollographql.apollo.api.Response

class LessonFetchController(
    var repository: BaseScreen
) : TokenRefreshInteractor<LessonQuery.Data>() {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    override fun mapResponseToState(response: Response<LessonQuery.Data>): ApiException {
        val fromError = super.mapResponseToState(response)
        val result = response.data
            ?.let {
                when(it.lesson.__typename) {
                    it.lesson.asNotAuthorizedProblem?.__typename -> it.lesson.asNotAuthorizedProblem.let {
                        if (it != null) {
                            // No showDialog is set here, unlike the short lesson mapping; the
                            // reason still becomes accountErrorCode.
                            ApiException(it.fragments.problemInterface, accountErrorCode = it.reason)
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
        // A problem found in the data wins over the base mapping, which applies only when data is
        // absent or the lesson is neither variant.
        return result ?: fromError
    }
}
