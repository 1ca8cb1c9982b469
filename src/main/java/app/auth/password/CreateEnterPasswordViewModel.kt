/*
 * Mutable state shared by the password fragment and its presenter. canSubmit starts false, which
 * keeps the button disabled until input arrives; password is a plain field, not observed.
 */
package app.auth.password

import androidx.lifecycle.MutableLiveData
import app.graphql.OnboardingUserStep
import app.ui.dialog.ViewModelState

class CreateEnterPasswordViewModel : ViewModelState() {

    val newPasswordError: MutableLiveData<Int> = MutableLiveData()
    val newPasswordErrorMessage: MutableLiveData<String> = MutableLiveData()
    var password: String = ""
    var canSubmit = MutableLiveData(false)
    var submitResult = MutableLiveData<OnboardingUserStep>()
}
