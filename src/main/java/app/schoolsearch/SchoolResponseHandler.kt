package app.schoolsearch

import app.auth.token.TokenRefreshInteractor
import app.codec.SetGradeMutation
import app.error.ApiException
import app.graphql.ProblemInterface
import com.apollographql.apollo.api.Response
import analytics.AnalyticsTracker

class SchoolResponseHandler(var repository: AnalyticsTracker)
    : TokenRefreshInteractor<SetGradeMutation.Data>() {
    override fun checkErrors(response: Response<SetGradeMutation.Data>): ApiException? {
        val clientApiException = super.checkErrors(response)
        // When the response has no data, the base class's result is returned unchanged.
        return response.data?.run {
            val setGrade = account.onboarding.setGrade
            when (setGrade?.typename) {
                setGrade?.asProblem?.typename -> {
                    // The problem carries only its message; code 0 and an empty string fill the
                    // other fields.
                    ApiException(ProblemInterface("", 0, setGrade?.asProblem?.message ?: ""))
                }
                else -> {
                    clientApiException
                }
            }
        } ?: clientApiException
    }
}
