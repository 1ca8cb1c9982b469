/*
 * View model for the LannoZa screen that takes its interactor and resource helper from the parent
 * component at construction, uses a LannoZaViewState as state, and merges page and web view
 * progress into one published value.
 */
package app.lannoza

import api.NavigationHelper
import app.common2.ResourceHelper
import app.di.AppComponentImpl2
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState
import java.util.Objects

class LannoZaViewModel() : BaseViewModel<ViewModelState>() {
    lateinit var interactor: NavigationHelper
    lateinit var resourceUtils: ResourceHelper

    init {
        val appComponent = screenComponent as AppComponentImpl2
        interactor = Objects.requireNonNull(
            appComponent.parentComponent.apiClient,
            "Cannot return null from a non-@Nullable component method"
        )
        resourceUtils = Objects.requireNonNull(
            appComponent.parentComponent.remoteConfig,
            "Cannot return null from a non-@Nullable component method"
        )
    }

    override fun createState(): ViewModelState = LannoZaViewState()

    fun updateProgress() {
        val viewState = state as LannoZaViewState
        // Integer average: 60 and 85 give 72, the remainder dropped.
        viewState.progress.value = (viewState.pageProgress + viewState.webViewProgress) / 2
    }
}
