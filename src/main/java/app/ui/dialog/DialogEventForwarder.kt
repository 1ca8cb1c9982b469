package app.ui.dialog

import app.error.ApiException
import base.BaseActivity

internal class DialogEventForwarder(private val host: BaseBottomSheetDialog<*>) : Function1<ApiException?, Unit> {
    /**
     * Shows the API error through the host activity; does nothing if it is not a BaseActivity.
     */
    override fun invoke(error: ApiException?) {
        (host.activity as? BaseActivity<*>)?.showDialog(error)
    }

}
