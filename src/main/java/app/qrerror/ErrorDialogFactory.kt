/*
 * Returns a new ErrorDialogState from every createState call, typed as ViewModelState.
 */
package app.qrerror

import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState

class ErrorDialogFactory : BaseViewModel<ViewModelState>() {

		override fun createState(): ViewModelState {
				return ErrorDialogState()
		}
}
