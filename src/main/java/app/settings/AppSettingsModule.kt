/*
 * A view model with a default ViewModelState. On construction it pulls its dependencies from the
 * screen component and passes the built repository to setPrimaryCalculators. store comes from the
 * parent's API client. The repository is assembled with the parent's context, a retrofit
 * interceptor and preferences.
 */
package app.settings

import account.AccountLocalSource
import api.NavigationHelper
import app.di.AppComponentImpl2
import app.tutor.AirTutorViewModel
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState

class AppSettingsModule : BaseViewModel<ViewModelState>() {
    override fun createState(): ViewModelState {
        return ViewModelState()
    }

    lateinit var store: NavigationHelper
    lateinit var repository: AirTutorViewModel

    private fun injectDependencies() {
        // The cast throws ClassCastException if screenComponent is not an AppComponentImpl2.
        val component: AppComponentImpl2 = screenComponent as AppComponentImpl2
        // get store from parent component
        store = component.parentComponent.getApiClient()

        // The apolloClient and the interceptor and preferences are set through apply blocks right
        // after each object is constructed.
        repository = AirTutorViewModel(
            airTutorRepository = AccountLocalSource(1).apply {
                apolloClient = component.parentComponent.getContext()
            }
        ).apply {
            retrofitInterceptor = component.createRetrofitInterceptor()
            preferences = component.parentComponent.preferences
        }
    }

    init {
        // injectDependencies must run first. It assigns the lateinit repository that
        // setPrimaryCalculators reads, and reading it unassigned would throw
        // UninitializedPropertyAccessException.
        injectDependencies()
        this.setPrimaryCalculators(repository)
    }

    companion object {
        const val INITIAL_INDEX = 0
    }
}
