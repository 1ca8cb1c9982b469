/*
 * Any event dismisses the bottom sheet, and then the host, cast to MainActivity, is told to go
 * home.
 */
package app.ui.dialog

import com.prinelix.android.screens.activity.main.presentation.MainActivity

internal class DismissHandler(private val host: BaseBottomSheetDialog<*>) : Function1<Any?, Unit> {
    override fun invoke(event: Any?) {
        host.dismiss()
        (host.activity as MainActivity).goHome()
    }

}
