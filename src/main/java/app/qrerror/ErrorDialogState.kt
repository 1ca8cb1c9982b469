/*
 * View state that adds one nullable label, null until assigned.
 */
package app.qrerror

import app.ui.dialog.ViewModelState

class ErrorDialogState : ViewModelState() {
	var label: String? = null
}
