/*
 * Sets the main view state's error event to null, then dismisses the server-not-responding dialog.
 * The cast requires that state to be a MainViewState.
 */
package app.main.observers

import com.prinelix.android.screens.activity.main.presentation.ServerNotRespondingDialog

class DismissServerErrorAction(private val dialog: ServerNotRespondingDialog) : () -> Unit {
    override fun invoke() {
        (dialog.viewModel.state as MainViewState).errorEvents.setValue(null)
        dialog.dismiss()
    }
}
