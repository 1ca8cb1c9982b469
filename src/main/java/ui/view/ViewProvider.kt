/*
 * Gives access to a view of type T, on top of ViewBase.
 */
package ui.view

import android.view.View

interface ViewProvider<T : View> : ViewBase {
    val view: T
}
