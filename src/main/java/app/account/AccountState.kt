package app.account

import androidx.lifecycle.MutableLiveData
import app.error.EventLiveData
import app.graphql.User
import app.menu.DrmLicenseStore
import app.ui.dialog.ViewModelState

class AccountState : ViewModelState() {
    val user = MutableLiveData<User?>()

    val loading2 = EventLiveData<Boolean>()
    val userEvent = EventLiveData<User?>()
    val errorEvent = EventLiveData<Any>()

    /**
     * DrmLicenseStore.userId changes at once, but both LiveData values are posted to the main
     * thread later. Null clears all three.
     */
    fun updateUser(newUser: User?) {
        DrmLicenseStore.userId = newUser?.id
        user.postValue(newUser)
        userEvent.postValue(newUser)
    }
}
