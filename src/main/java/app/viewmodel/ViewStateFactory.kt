/*
 * View model for ViewStateWithRouter that only checks, at construction, that screenComponent is
 * not null.
 */
package app.viewmodel

import app.ui.dialog.BaseViewModel
import java.util.Objects

class ViewStateFactory : BaseViewModel<ViewStateWithRouter>() {

    override fun createState(): ViewStateWithRouter = ViewStateWithRouter()

    init {
        Objects.requireNonNull<Any>(screenComponent)
    }
}
