/*
 * Picker view model whose creation builds its interactor from the screen component's Apollo
 * client, preferences and API client, then ties each picker selection to the progress value
 * through a dedicated observer.
 */
package app.schoolgrade

import app.di.AppComponentImpl2
import app.ui.dialog.ViewModelState
import api.NavigationHelper
import api.NavigationObserver
import api.PlaybackObserver
import api.ViewStateObserver
import catalog.ShopFilterRepository
import registration.LoadRegistrationViewModel

class ShopFilterViewModel : SchoolPickerBase<FilterViewState>() {
    companion object {
        const val DEFAULT_LEVEL = 0
    }

    lateinit var shopFilterInteractor: LoadRegistrationViewModel
    lateinit var settings: NavigationHelper

    init {
        (screenComponent as AppComponentImpl2).run {
            shopFilterInteractor = LoadRegistrationViewModel(ShopFilterRepository(2).apply {
                apolloClient = parentComponent.apolloClient
            }).apply {
                interceptor = createRetrofitInterceptor()
                preferences = parentComponent.preferences
            }
            settings = parentComponent.apiClient
        }
        primaryCalculators = arrayOf(shopFilterInteractor)
        state.run {
            // progress recomputes whenever level, school or grade changes, each source with its
            // own observer bound to this view model.
            progress.addSource(selectedLevel, ViewStateObserver(this@ShopFilterViewModel))

            progress.addSource(selectedSchool, PlaybackObserver(this@ShopFilterViewModel))

            progress.addSource(selectedGrade, NavigationObserver(this@ShopFilterViewModel))
        }
    }


    override fun createState(): ViewModelState = FilterViewState()

}
