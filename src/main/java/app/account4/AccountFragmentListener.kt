package app.account4

import app.auth2.RefreshTokenAction
import app.callback2.DispatchingCallback
import app.dispatch2.CallbackDispatcher
import com.prinelix.android.screens.fragments.accountSettings.account.presentation.AccountFragment

class AccountFragmentListener(val fragment: AccountFragment) :
    ConfirmLogOutDialog.ConfirmLogOutListener {

    /**
     * Runs RefreshTokenAction on the account interactor, with both the result callback and the
     * error callback bound to the view model.
     */
    override fun onConfirm() {
        val viewModel = fragment.getViewModelFactory()
        val interactor = viewModel.accountInteractor
        val callback = CallbackDispatcher(viewModel)
        val errorCallback = DispatchingCallback(viewModel)
        interactor.execute(
            RefreshTokenAction(interactor),
            callback,
            errorCallback
        )

    }

    /**
     * Cancelling needs no action here.
     */
    override fun onCancel() {
    }

}
