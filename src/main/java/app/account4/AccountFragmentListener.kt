/*
 * Handles the answers from ConfirmLogOutDialog for an AccountFragment. Confirming runs a
 * RefreshTokenAction through the interactor of the fragment's view model, and the outcome updates
 * that view model's state. Cancelling does nothing.
 */
package app.account4

import app.auth2.RefreshTokenAction
import app.codec.SignOutMutation
import app.ui.dialog.ResultConsumer
import app.ui.dialog.ValueConsumer
import com.prinelix.android.screens.fragments.accountSettings.account.presentation.AccountFragment

class AccountFragmentListener(val fragment: AccountFragment) :
    ConfirmLogOutDialog.ConfirmLogOutListener {

    override fun onConfirm() {
        val viewModel = fragment.viewModelFactory
        val interactor = viewModel.accountInteractor
        // Both the result and an error mark the account as signed out.
        val callback = ValueConsumer<SignOutMutation.Data> { viewModel.state.signedOut.value = true }
        val errorCallback = ResultConsumer<SignOutMutation.Data> { _, _ -> viewModel.state.signedOut.value = true }
        // The action is built around the same interactor that executes it.
        interactor.execute(
            RefreshTokenAction(interactor),
            callback,
            errorCallback
        )

    }

    override fun onCancel() {
    }

}
