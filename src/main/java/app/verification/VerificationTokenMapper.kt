package app.verification

import app.auth.token.TokenRefreshInteractor
import app.codec.ResendVerificationV2Mutation
import app.error.ApiException
import app.screen.BaseScreen
import com.apollographql.apollo.api.Response

class VerificationTokenMapper(val repository: BaseScreen) :
    TokenRefreshInteractor<ResendVerificationV2Mutation.Data>() {

    override fun mapResponseToState(response: Response<ResendVerificationV2Mutation.Data>): ApiException {
        var state = ApiException(response.errors)
        val accountV2 = response.data?.accountV2
        if (accountV2 != null) {
            val resendVerificationCode = accountV2.resendVerificationCode
            // A null resendVerificationCode does not match and keeps the GraphQL errors. Any match
            // replaces the GraphQL errors with the problem message alone.
            if (resendVerificationCode != null && resendVerificationCode.__typename == resendVerificationCode.asProblem?.__typename) {
                state = ApiException(accountV2.resendVerificationCode?.asProblem?.message)
            }
        }
        return state
    }

    companion object {
        const val FLAG_NONE = 0
    }
}
