/*
 * Turns a phone-change mutation response into an ApiException. It starts from the inherited
 * mapping, then lets the typename of requestPhoneChange choose a not-authorized problem, field
 * errors or a general problem.
 */
package app.auth

import app.auth.token.TokenRefreshInteractor
import app.codec.RequestPhoneChangeMutation
import app.error.ApiException
import app.error.ErrorType
import app.screen.BaseScreen
import com.apollographql.apollo.api.Response

class ProfileMapper(var repository: BaseScreen) : TokenRefreshInteractor<RequestPhoneChangeMutation.Data>() {

    override fun mapResponseToState(response: Response<RequestPhoneChangeMutation.Data>): ApiException {
        // This is the result returned unchanged when data, account or requestPhoneChange is null
        // or no typename branch matches.
        var state = super.mapResponseToState(response)
        val data = response.data
        if (data != null && data.account?.requestPhoneChange != null) {
            val account = data.account
            val typename = account?.requestPhoneChange?.__typename
            // The branch is chosen by matching typenames. A null account or requestPhoneChange
            // is skipped above, so typename is never null here.
            if (typename == account?.requestPhoneChange?.asNotAuthorizedProblem?.__typename) {
                // A not-authorized problem discards the inherited state and builds a new one from
                // its problem interface fragment.
                state = ApiException(
                    data.account?.requestPhoneChange?.asNotAuthorizedProblem?.fragments?.problemInterface
                )
            } else if (typename == data.account?.requestPhoneChange?.asRequestPhoneChangeProblem?.__typename) {
                val fields = data.account?.requestPhoneChange?.asRequestPhoneChangeProblem?.fields
                if (fields != null) {
                    // Field errors are added to the inherited state and not to a new one. They are
                    // keyed by field name, so a repeated name keeps its last message, and nothing
                    // is stored if errors is null.
                    state.type = ErrorType.FIELD
                    for (field in fields) {
                        state.errors?.put(field.name, field.message)
                    }
                } else {
                    state = ApiException(
                        data.account?.requestPhoneChange?.asRequestPhoneChangeProblem?.fragments?.problemInterface
                    )
                }
            }
        }
        return state
    }
}
