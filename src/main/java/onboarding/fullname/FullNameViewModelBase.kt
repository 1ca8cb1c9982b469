/*
 * Builds the interactor that saves the user's name and avatar, giving it a client holder with the
 * app's API client plus user storage and shared preferences.
 */
package onboarding.fullname

import app.di.AppComponentImpl
import app.fullname.SetUserInfoInteractor
import app.network.ClientHolder
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState

class FullNameViewModelBase : BaseViewModel<ViewModelState>() {
    lateinit var setUserInfoInteractor: SetUserInfoInteractor

    init {
        with(screenComponent as AppComponentImpl) {
            val clientHolder = ClientHolder(2)
            clientHolder.client = appComponent.apiClient()
            // The interactor needs both fields assigned before it runs, so they are set here at
            // construction.
            setUserInfoInteractor = SetUserInfoInteractor(clientHolder).apply {
                userStorage = userStorage()
                preferences = appComponent.sharedPreferences()
            }
            appComponent.screenService()
            // Registers the interactor with the base view model, whose handling of it lives in
            // BaseViewModel.
            setPrimaryCalculators(setUserInfoInteractor)
        }
    }

    override fun createState(): ViewModelState {
        return FullNameViewState()
    }
}
