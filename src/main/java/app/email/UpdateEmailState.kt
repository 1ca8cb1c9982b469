/*
 * Holds the email update screen's state, with LiveData for the values the view observes and plain
 * strings for the rest; the integer values start at 0.
 */
package app.email

import androidx.lifecycle.MutableLiveData
import app.ui.dialog.ViewModelState

class UpdateEmailState : ViewModelState() {
    var isLoading = MutableLiveData(false)
    var email: String = ""
    var emailStatus = MutableLiveData(UpdateEmailViewModel.initialValue)
    var count: MutableLiveData<String> = MutableLiveData("")
    var subtitle: String = ""
    var badge = MutableLiveData(UpdateEmailViewModel.initialValue)
    var message: MutableLiveData<String> = MutableLiveData("")
}
