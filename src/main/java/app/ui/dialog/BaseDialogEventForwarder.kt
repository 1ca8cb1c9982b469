package app.ui.dialog

import app.error.ApiException
import base.BaseActivity

/**
 * Shows the API error through the host activity; does nothing if it is not a BaseActivity.
 */
internal class BaseDialogEventForwarder(private val dialog: BaseDialogFragment<*>) :
    Function1<ApiException?, Unit> {
    override fun invoke(apiException: ApiException?) {
        (dialog.activity as? BaseActivity<*>)?.showDialog(apiException)
    }

}
