package draberex.logic

import api.ScreenService
import app.di.AppComponentImpl
import app.common2.ResourceHelper
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState

class DrabeRexViewModel : BaseViewModel<ViewModelState>() {
    lateinit var resourceUtils: ResourceHelper
    lateinit var screenService: ScreenService

    init {
        with(screenComponent as AppComponentImpl) {
            resourceUtils = appComponent.resourceHelper()
            screenService = appComponent.screenService()
        }
    }

    override fun createState(): ViewModelState = DrabeRexViewState()

    // Overall progress is the average of the page load and the web view progress
    fun updateProgress() {
        (state as DrabeRexViewState).run {
            // Integer average: 40 and 80 give 60, and 99 and 100 give 99, so 100 appears only when
            // both parts reach 100.
            progress.k((pageLoadProgress + webProgress) / 2)
        }
    }

}
