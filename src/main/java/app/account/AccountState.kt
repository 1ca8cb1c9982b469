package app.account

import androidx.lifecycle.MutableLiveData
import app.error.EventLiveData
import app.graphql.User
import app.menu.DrmLicenseUser
import app.ui.dialog.ViewModelState

class AccountState : ViewModelState() {
    val user = MutableLiveData<User?>()

    val sessionResumeFailed = EventLiveData<Boolean>()
    val userEvent = EventLiveData<User?>()
    val errorEvent = EventLiveData<Any>()

    /**
     * DrmLicenseUser.userId (the id DrmLicenseStore's license URL carries) changes at once, but both LiveData values are posted to the main
     * thread later. Null clears all three.
     */
    fun updateUser(newUser: User?) {
        DrmLicenseUser.userId = newUser?.id
        user.postValue(newUser)
        userEvent.postValue(newUser)
    }
}
