/*
 * Takes its resource and navigation helpers from the screen component and owns a DrabeRexViewState
 * whose two separate progress sources it merges into one observable value.
 */
package draberex.logic

import api.NavigationHelper
import app.di.AppComponentImpl2
import app.common2.ResourceHelper
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState

class DrabeRexViewModel : BaseViewModel<ViewModelState>() {
    lateinit var resourceUtils: ResourceHelper
    lateinit var navigationController: NavigationHelper

    init {
        // The screen component must be an AppComponentImpl2, otherwise this cast throws while the
        // view model is being constructed.
        with(screenComponent as AppComponentImpl2) {
            resourceUtils = parentComponent.getRemoteConfig()
            navigationController = parentComponent.getApiClient()
        }
    }

    override fun createState(): ViewModelState = DrabeRexViewState()

    // Overall progress is the average of the page load and the web view progress
    fun updateProgress() {
        (state as DrabeRexViewState).run {
            // Integer division truncates, so page load 100 and web 45 post 72; postValue lets
            // callers on any thread update it.
            progress.postValue((pageLoadProgress + webProgress) / 2)
        }
    }

}
