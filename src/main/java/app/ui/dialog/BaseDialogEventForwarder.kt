package app.ui.dialog

import app.error.ApiException

/**
 * Shows the API error through the host activity; does nothing if it is not a CommonActivity.
 */
internal class BaseDialogEventForwarder(private val dialog: BaseDialogFragment<*>) :
    Function1<ApiException, Unit> {
    override fun invoke(apiException: ApiException) {
        (dialog.activity as? CommonActivity)?.showDialog(apiException)
    }

}
