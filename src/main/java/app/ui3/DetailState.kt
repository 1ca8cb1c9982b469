/*
 * State for the detail form: a validity flag starting false, three plain strings, three nullable
 * input errors starting null, and an integer event stream.
 */
package app.ui3

import androidx.lifecycle.MutableLiveData
import app.error.EventLiveData
import app.ui.dialog.ViewModelState
import model.InputLayoutError

class DetailState : ViewModelState() {

    var formValid = MutableLiveData(false)
    var title = ""
    var data = MutableLiveData<InputLayoutError?>(null)
    var subtitle = ""
    var detail = MutableLiveData<InputLayoutError?>(null)
    var message = ""
    var error = MutableLiveData<InputLayoutError?>(null)
    var toastEvent2 = EventLiveData<Int>()
}
