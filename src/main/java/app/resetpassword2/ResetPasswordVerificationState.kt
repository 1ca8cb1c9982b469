/*
 * Adds a timer-text LiveData and phone country code and number fields, all empty by default, to
 * VerificationUiState.
 */
package app.resetpassword2

import androidx.lifecycle.MutableLiveData
import app.verification4.VerificationUiState

class ResetPasswordVerificationState : VerificationUiState() {

    var timerText: MutableLiveData<String> = MutableLiveData("")
    var phoneCountryCode = ""
    var phoneNumber = ""
}
