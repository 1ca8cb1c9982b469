/*
 * Extends the shared verification state with resend events, the entered code and number, a resend
 * flag starting false, and a title.
 */
package app.verification4

import androidx.lifecycle.MutableLiveData
import app.error.EventLiveData

class VerificationScreenState : VerificationUiState() {
    val resendEvents = EventLiveData<Any>()
    var currentCode: String = ""
    var currentNumber: String = ""
    val isResendEnabled = MutableLiveData(false)
    var title = MutableLiveData("")
}
