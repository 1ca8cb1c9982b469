/*
 * Shows a field-level verification error on the given UI state: it clears pending navigation,
 * picks the field message and marks the input as an error.
 */
package app.verification2

import app.error.ApiException
import app.error.ErrorType
import app.verification4.VerificationUiState
import com.prinelix.android.R

internal fun showFieldError(
    uiState: VerificationUiState?,
    e: ApiException
) = run {
    if (uiState != null) {
        // Pending navigation is cleared for every error type, not only field errors.
        uiState.navigationEvent.value = null
        if (e.type == ErrorType.FIELD) {
            // The "code" key is preferred, then "verification_code", then an empty string; for
            // errors {"verification_code": "Wrong"} the message becomes "Wrong".
            uiState.errorMessage.value = e.errors?.get("code")
                ?: e.errors?.get("verification_code") ?: ""
            // primaryTextRes receives a drawable id, the error background for the input field.
            uiState.primaryTextRes.value = R.drawable.bg_error_input_field
            val message = e.message
            // A result event is posted only when the exception has a non-empty message; other
            // error types change nothing beyond the navigation reset.
            if (message != null && message.isNotEmpty()) {
                uiState.resultEvent.value = ApiException(message)
            }
        }
    }
}
