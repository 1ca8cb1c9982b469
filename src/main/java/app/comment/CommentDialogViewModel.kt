/*
 * View model for the comment dialog, holding only a plain ViewModelState.
 */
package app.comment

import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState

class CommentDialogViewModel : BaseViewModel<ViewModelState>() {

    override fun createState(): ViewModelState {
        return ViewModelState()
    }
}
