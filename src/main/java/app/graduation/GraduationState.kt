/*
 * State for graduation: an optional user whose graduation gets cleared on dismissal, four
 * observable texts starting empty, and a one-off event channel.
 */
package app.graduation

import androidx.lifecycle.MutableLiveData
import app.error.EventLiveData
import app.graphql.User
import app.ui.dialog.ViewModelState

class GraduationState : ViewModelState() {

    var dialogHandle: User? = null
    val titleText = MutableLiveData("")
    val bodyText = MutableLiveData("")
    val buttonText = MutableLiveData("")
    val subText = MutableLiveData("")
    val eventChannel = EventLiveData<Any>()
}
