package app.verification3

import analytics.AnalyticsTracker
import app.auth.token.TokenRefreshInteractor
import app.codec.ResendVerificationV2Mutation
import app.common.ApiResponse
import app.error.ApiException

class SendCodeOperation: TokenRefreshInteractor<ResendVerificationV2Mutation.Data> {
    override fun mapResponseToState(
        response: ApiResponse<ResendVerificationV2Mutation.Data>
    ): ApiException {
        // A problem typename gives an exception carrying only the problem message. A non-problem
        // result, or missing data or accountV2, falls back to response.errors.
        return (response.data?.accountV2?.let { accountV2 ->
            if (accountV2.resendVerificationCode?.__typename == accountV2.resendVerificationCode?.asProblem?.__typename) {
                ApiException(
                    message = accountV2.resendVerificationCode?.asProblem?.let { problem ->
                        problem.message
                    }
                )
            } else {
                null
            }
        }) ?: ApiException(errors = response.errors)
    }

    val repository: AnalyticsTracker

    companion object {
        const val VERSION = 0
    }

    constructor(repository: AnalyticsTracker) : super() {
        this.repository = repository
    }
}
