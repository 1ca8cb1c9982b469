package app.account4

import androidx.lifecycle.MutableLiveData
import app.ui.dialog.ViewModelState

/**
 * signedOut is set to true once the sign-out request returns (with or without an error); the rest
 * comes from ViewModelState.
 */
class AccountViewState : ViewModelState() {
    val signedOut = MutableLiveData<Boolean>()
}
