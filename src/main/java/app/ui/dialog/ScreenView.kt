/*
 * Screen contract: root and child views, plus bind and refresh hooks.
 */
package app.ui.dialog

import android.view.View

interface ScreenView {
    val contentView: View?
    val childViews: List<View>?
    fun bindViews()
    fun refresh()
}
