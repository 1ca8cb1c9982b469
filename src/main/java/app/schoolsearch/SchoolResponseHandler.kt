/*
 * Maps set-grade mutation responses: a problem result becomes an exception carrying only its
 * message, and a null or non-problem result keeps the base class mapping.
 */
package app.schoolsearch

import app.auth.token.TokenRefreshInteractor
import app.codec.SetGradeMutation
import app.error.ApiException
import app.graphql.ProblemInterface
import com.apollographql.apollo.api.Response
import app.screen.BaseScreen

class SchoolResponseHandler(var repository: BaseScreen)
    : TokenRefreshInteractor<SetGradeMutation.Data>() {
    override fun mapResponseToState(response: Response<SetGradeMutation.Data>): ApiException {
        val clientApiException = super.mapResponseToState(response)
        return response.data?.run {
            val setGrade = accountV2.onboarding.setGrade
            when (setGrade?.__typename) {
                null -> clientApiException
                setGrade?.asProblem?.__typename -> {
                    // The message falls back to an empty string when the problem has none.
                    ApiException(ProblemInterface("", 0, setGrade?.asProblem?.message ?: ""))
                }
                else -> {
                    clientApiException
                }
            }
        } ?: clientApiException
    }
}
