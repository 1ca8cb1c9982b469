package app.visibility

import android.view.View
import app.ui.dialog.ScreenView
import app.ui.hide
import app.ui.show

/**
 * count holds the number of active holders; visible records whether the child views are currently
 * swapped out, so each swap happens once per cycle.
 */
class ViewVisibilityCounter(
    var count: Int = 0,
    val owner: ScreenView? = null
) {

    var visible: Boolean = false

    // The child views are shown again and the content view is hidden once the last holder releases.
    @Synchronized
    fun release() {
        count--
        if (count == 0) {
            if (visible) {
                visible = false
                owner?.childViews?.forEach { it.show() }
            }
            owner?.contentView?.hide()
        }
        // An unmatched release drops count to -1; clamping it back to 0 lets the next acquire
        // reach 1 and show the content again.
        if (count < 0) count = 0
    }

    fun onVisibleChanged(flag: Boolean?) {
        when(flag) {
            true -> owner?.bindViews()
            false -> owner?.refresh()
            null -> Unit
        }
    }

    // The child views become invisible and the content view is shown while at least one holder is active.
    @Synchronized
    fun acquire() {
        count++
        if (count >= 1) {
            if (!visible) {
                visible = true
                owner?.childViews?.forEach { it.visibility = View.INVISIBLE }
            }
            // The content view is shown on every acquire, even when it is already visible.
            owner?.contentView?.show()
        }
    }
}
