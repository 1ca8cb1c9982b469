/*
 * Casts the held activity to MainActivity and calls goHome, ignoring the argument it is invoked
 * with.
 */
package app.ui.events

import base.BaseActivity
import com.prinelix.android.screens.activity.main.presentation.MainActivity

class CloseMainActivityAction(
    private val activity: BaseActivity<*>
) : (Any?) -> Unit {

    override fun invoke(any: Any?) {
        (activity as MainActivity).goHome()
    }
}
