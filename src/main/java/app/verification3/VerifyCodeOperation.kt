/*
 * Turns an EnterByPhoneMutation response into an ApiException describing the outcome. The result
 * always starts from the response's errors. Only a problem result changes it: it sets ERROR and
 * the problem message, then sets FIELD with per-field messages if the form problem lists any
 * fields.
 */
package app.verification3

import app.auth.token.TokenRefreshInteractor
import app.codec.EnterByPhoneMutation
import app.error.ApiException
import app.screen.BaseScreen
import com.apollographql.apollo.api.Response
import app.error.ErrorType

class VerifyCodeOperation: TokenRefreshInteractor<EnterByPhoneMutation.Data> {
    override fun mapResponseToState(
        response: Response<EnterByPhoneMutation.Data>
    ): ApiException {
        // Created first, so a successful or absent byOtp still yields an exception built only from
        // response.errors.
        val state = ApiException(errors = response.errors)

        response.data?.accountV2?.enter?.byOtp?.run {
            // A problem result is detected when the result's typename equals the problem
            // variant's typename.
            if (typename == asEnterByOtpProblem?.typename) {
                state.type = ErrorType.ERROR
                state.errorMessage = asEnterByOtpProblem?.let { problem ->
                    problem.message
                }
                asEnterByOtpProblem?.fragments?.formProblem?.fields?.let { fields ->
                    if (fields.isNotEmpty()) {
                        state.type = ErrorType.FIELD
                        // A later entry with the same field name overwrites an earlier one;
                        // nothing is added if the errors map is null.
                        fields.forEach { data ->
                            state.errors?.put(data.name, data.message)
                        }
                    }
                }
            }
        }

        return state
    }

    val repository: BaseScreen

    companion object {
        const val VERSION = 0
    }

    constructor(repository: BaseScreen) : super() {
        this.repository = repository
    }
}
