/*
 * View model for the reset-password screen: its constructor builds a RegisterViewModel interactor
 * on a PlaceholderTwo repository, wires in the component's context, a Retrofit interceptor and
 * preferences, takes a navigator, then registers the interactor with setPrimaryCalculators. Its
 * state is a fresh ResetPasswordViewState.
 */
package app.resetpassword

import account.register.RegisterViewModel
import api.NavigationHelper
import app.di.AppComponentImpl2
import app.stubs.PlaceholderTwo
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState
import java.util.Objects

class ResetPasswordViewModel : BaseViewModel<ViewModelState>() {

    lateinit var resetPasswordInteractor: RegisterViewModel

    lateinit var navigator: NavigationHelper

    init {
        // The cast throws if screenComponent is not an AppComponentImpl2; each requireNonNull
        // throws NullPointerException with its message when a component method returns null.
        val appComponent = screenComponent as AppComponentImpl2

        val repository = PlaceholderTwo(2)
        repository.apolloClient = Objects.requireNonNull(
            appComponent.parentComponent.getContext(),
            "Cannot return null from a non-@Nullable component method"
        )
        val interactor = RegisterViewModel(repository)
        interactor.retrofitInterceptor = appComponent.createRetrofitInterceptor()
        interactor.preferences = Objects.requireNonNull(
            appComponent.parentComponent.getPreferences(),
            "Cannot return null from a non-@Nullable component method"
        )
        resetPasswordInteractor = interactor
        navigator = Objects.requireNonNull(
            appComponent.parentComponent.getApiClient(),
            "Cannot return null from a non-@Nullable component method"
        )

        // Runs last, so the interactor already has its repository, interceptor and preferences.
        setPrimaryCalculators(resetPasswordInteractor)
    }

    override fun createState(): ViewModelState {
        return ResetPasswordViewState()
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
