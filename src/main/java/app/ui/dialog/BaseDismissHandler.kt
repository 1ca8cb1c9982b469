/*
 * Any event, whatever its value, dismisses the dialog and then calls goHome on the host
 * MainActivity.
 */
package app.ui.dialog

import com.prinelix.android.screens.activity.main.presentation.MainActivity

internal class BaseDismissHandler(private val dialog: BaseDialogFragment<*>) :
    Function1<Any?, Unit> {
    override fun invoke(event: Any?) {
        dialog.dismiss()
        (dialog.activity as MainActivity).goHome()
    }
}
