/*
 * A view provider that can be asked to refresh its view.
 */
package ui.view

import android.view.View

interface ViewHolder<T : View> : ViewProvider<T> {
    fun refresh()
}
