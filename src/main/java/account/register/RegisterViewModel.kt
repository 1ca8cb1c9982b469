/*
 * Extends the inherited response mapping so that a set-password form problem becomes a FIELD error
 * keyed by field name.
 */
package account.register

import app.auth.token.TokenRefreshInteractor
import app.codec.SetPasswordMutation
import app.error.ApiException
import app.error.ErrorType
import app.stubs.PlaceholderTwo
import com.apollographql.apollo.api.Response

class RegisterViewModel(var repository: PlaceholderTwo
) : TokenRefreshInteractor<SetPasswordMutation.Data>() {

    override fun mapResponseToState(response: Response<SetPasswordMutation.Data>): ApiException {
        val apiException = super.mapResponseToState(response)
        val errorData = response.data
        if (errorData != null) {
            // This matches only for the form-problem variant; a null setPassword makes both sides
            // null, but fields is then null too, so nothing changes.
            if (errorData.accountV2.forgotPassword.setPassword?.__typename ==
                    errorData.accountV2.forgotPassword.setPassword?.asFormProblem?.__typename) {
                // пришла ошибка формы
                val fields = errorData.accountV2.forgotPassword.setPassword?.asFormProblem?.fields

                // With no fields the inherited exception is returned untouched; a null errors map
                // keeps the type FIELD but stores no messages.
                if (fields != null && fields.isNotEmpty()) {
                    apiException.type = ErrorType.FIELD
                    fields.forEach { field ->
                        apiException.errors?.put(field.name, field.message)
                    }
                }
            }
        }

        return apiException
    }
}
