/*
 * Only true acts: it dismisses the dialog and then calls logout2 on the host MainActivity. False
 * does nothing.
 */
package app.ui.dialog

import com.prinelix.android.screens.activity.main.presentation.MainActivity

internal class BaseLogoutHandler(private val dialog: BaseDialogFragment<*>) :
    Function1<Boolean, Unit> {
    override fun invoke(logOut: Boolean) {
        if (logOut) {
            dialog.dismiss()
            (dialog.activity as MainActivity).logout2()
        }
    }

}
