/*
 * Maps a forgot-password code-check response to an ApiException. It starts from the GraphQL errors
 * and adds the problem details when the result's typename matches the problem variant.
 */
package app.verification

import app.auth.token.TokenRefreshInteractor
import app.codec.CheckCodeForgotPasswordMutation
import app.error.ApiException
import app.error.ErrorType
import app.screen.BaseScreen
import com.apollographql.apollo.api.Response

class VerifyCodeMapper(val repository: BaseScreen) :
    TokenRefreshInteractor<CheckCodeForgotPasswordMutation.Data>() {

    override fun mapResponseToState(response: Response<CheckCodeForgotPasswordMutation.Data>): ApiException {
        val state = ApiException(response.errors)
        val verificationCode = response.data?.accountV2?.forgotPassword?.checkVerificationCode
        if (verificationCode != null &&
            verificationCode.typename == verificationCode.asForgotPasswordCheckVerificationCodeProblem?.typename
        ) {
            // The type is ERROR with the problem message. It becomes FIELD only when the form
            // problem lists at least one field.
            state.type = ErrorType.ERROR
            val problem = verificationCode.asForgotPasswordCheckVerificationCodeProblem!!
            state.errorMessage = problem.message
            val formProblem = problem.fragments.formProblem
            if (formProblem != null) {
                val fields = formProblem.fields
                if (!fields.isNullOrEmpty()) {
                    state.type = ErrorType.FIELD
                    for (field in fields) {
                        // Each message is stored under its field name, so a later duplicate
                        // replaces an earlier one. Nothing is stored if errors is null.
                        state.errors?.put(field.name, field.message)
                    }
                }
            }
        }
        return state
    }
}
