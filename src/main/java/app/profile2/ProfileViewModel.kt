/*
 * State holder with a user that starts as null and an event stream of any type.
 */
package app.profile2

import androidx.lifecycle.MutableLiveData
import app.error.EventLiveData
import app.graphql.User
import app.ui.dialog.ViewModelState

internal class ProfileViewModel: ViewModelState() {
    var user: MutableLiveData<User?> = MutableLiveData(null)

    val events: EventLiveData<Any> = EventLiveData()
}
