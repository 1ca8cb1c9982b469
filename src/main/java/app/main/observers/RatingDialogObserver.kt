/*
 * On a true value, shows the rate app dialog with a PlayStoreRedirect listener, tagged with its
 * class's simple name. A false value, or an activity without a fragment manager, shows nothing.
 */
package app.main.observers

import com.prinelix.android.screens.activity.main.presentation.MainActivity
import rating.RateAppDialog

class RatingDialogObserver(
    private val activity: MainActivity
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        if (value) {
            val fragmentManager = activity.supportFragmentManager
            val callback = PlayStoreRedirect(activity)
            if (fragmentManager != null) {
                val dialog = RateAppDialog(callback)
                dialog.m(false)
                dialog.show(fragmentManager, RateAppDialog::class.java.simpleName)
            }
        }
    }
}
