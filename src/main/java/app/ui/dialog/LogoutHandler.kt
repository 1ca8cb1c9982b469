/*
 * Only true acts: the bottom sheet is dismissed, and then logout2 is called on the host cast to
 * MainActivity.
 */
package app.ui.dialog

import com.prinelix.android.screens.activity.main.presentation.MainActivity

internal class LogoutHandler(private val host: BaseBottomSheetDialog<*>) : Function1<Boolean, Unit> {
    override fun invoke(logOut: Boolean) {
        if (logOut) {
            host.dismiss()
            (host.activity as MainActivity).logout2()
        }
    }
}
