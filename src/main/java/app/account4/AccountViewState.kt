package app.account4

import app.ui.dialog.ViewModelState

/**
 * Has no fields of its own. All of its state comes from ViewModelState.
 */
class AccountViewState : ViewModelState()
