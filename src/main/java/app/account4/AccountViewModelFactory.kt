/*
 * View model that builds its TokenRefreshViewModel and NavigationHelper from the screen component
 * in init, then passes the configured interactor to setSecondaryCalculators. screenComponent must
 * be an AppComponentImpl2, or the cast throws.
 */
package app.account4

import android.content.SharedPreferences
import api.NavigationHelper
import app.auth2.TokenRefreshViewModel
import app.di.AppComponentImpl2
import app.ui.dialog.BaseViewModel
import java.util.Objects

class AccountViewModelFactory : BaseViewModel<AccountViewState>() {

    companion object {
        const val INITIAL_FLAGS = 0
    }


    lateinit var accountInteractor: TokenRefreshViewModel
    lateinit var sessionStore: NavigationHelper

    override fun createState(): AccountViewState =  AccountViewState()


    init {
        val component = (screenComponent as AppComponentImpl2)

        Objects.requireNonNull<Any>(component)
        // The local source gets its Apollo client from the component before the interactor is
        // built. Interceptor and preferences are set right after.
        accountInteractor = TokenRefreshViewModel(
                component.createAccountLocalSource()
        ).apply {
            retrofitInterceptor = component.createRetrofitInterceptor()
            // requireNonNull throws NullPointerException with this message if the component
            // returns no preferences.
            preferences = Objects.requireNonNull<SharedPreferences>(
                    component.parentComponent.getPreferences(),
                    "Cannot return null from a non-@Nullable component method"
            )
        }
        sessionStore = Objects.requireNonNull<NavigationHelper>(
                component.parentComponent.getApiClient(),
                "Cannot return null from a non-@Nullable component method"
        )
        // Runs only after the interactor's source, interceptor and preferences are all set.
        setSecondaryCalculators(accountInteractor)
    }
}
