/*
 * Builds a LoginViewModel for the email update screen from the screen component, and checks the
 * current state with FormValidator.
 */
package app.email

import api.NavigationHelper
import app.di.AppComponentImpl2
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState
import app.legacy.LegacyViewModel
import app.login.LoginViewModel
import app.validation.FormValidator

class UpdateEmailViewModel : BaseViewModel<ViewModelState>() {

    companion object {
        const val initialValue = 0
    }

    lateinit var updateEmailInteractor: LoginViewModel
    lateinit var router: NavigationHelper

    /**
     * Runs during construction, so screenComponent must already be an AppComponentImpl2 by then.
     * The context and apiClient values are force-unwrapped and throw if null.
     */
    init {
        val component = (screenComponent as AppComponentImpl2)
        updateEmailInteractor = LoginViewModel(
            repository = LegacyViewModel(2).apply {
                apolloClient = component.parentComponent.context!!
            }
        ).apply {
            retrofitInterceptor = component.createRetrofitInterceptor()
            preferences = component.parentComponent.preferences
        }
        router = component.parentComponent.apiClient!!
        // Hands the interactor to the base class.
        setPrimaryCalculators(updateEmailInteractor)
    }

    override fun createState(): ViewModelState {
        return UpdateEmailState()
    }

    fun refreshEmailState() {
        // The cast holds because createState returns UpdateEmailState.
        val state = state as UpdateEmailState
        FormValidator.validateForm(state)
    }
}
