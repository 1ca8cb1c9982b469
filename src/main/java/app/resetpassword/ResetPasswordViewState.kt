/*
 * Reset-password state: result code and error message as LiveData, plain country code and phone
 * text, a button flag starting false and token text starting empty.
 */
package app.resetpassword

import androidx.lifecycle.MutableLiveData
import app.ui.dialog.ViewModelState

class ResetPasswordViewState : ViewModelState() {
    val resultCode = MutableLiveData<Int>()
    val errorMessage = MutableLiveData<String>()

    var countryCode: String = ""
    var phoneNumberText: String = ""

    var isButtonEnabled = MutableLiveData<Boolean>(false)
    var verificationTokenText = MutableLiveData<String>("")
}
