package app.verification3

import app.auth.token.TokenRefreshInteractor
import app.codec.ResendVerificationV2Mutation
import app.error.ApiException
import app.screen.BaseScreen
import com.apollographql.apollo.api.Response

class SendCodeOperation: TokenRefreshInteractor<ResendVerificationV2Mutation.Data> {
    override fun mapResponseToState(
        response: Response<ResendVerificationV2Mutation.Data>
    ): ApiException {
        // A problem typename gives an exception carrying only the problem message. A non-problem
        // or null result, or missing data or accountV2, falls back to response.errors.
        return (response.data?.accountV2?.let { accountV2 ->
            if (accountV2.resendVerificationCode != null && accountV2.resendVerificationCode?.__typename == accountV2.resendVerificationCode?.asProblem?.__typename) {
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

    val repository: BaseScreen

    companion object {
        const val VERSION = 0
    }

    constructor(repository: BaseScreen) : super() {
        this.repository = repository
    }
}
