package app.account4

import android.content.SharedPreferences
import api.NavigationHelper
import app.auth2.TokenRefreshViewModel
import app.di.AppComponentImpl2
import app.di.accountLocalSource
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
        // A screenComponent that is null or of another type fails here.
        val component = (screenComponent as AppComponentImpl2)

        Objects.requireNonNull<Any>(component)
        // The local source gets its context before the interactor is built. Interceptor and
        // preferences are set right after.
        accountInteractor = TokenRefreshViewModel(
                accountLocalSource().apply {
                    // A null context from the component fails here with this message instead of
                    // later.
                    context = Objects.requireNonNull(
                            component.parentComponent.getContext(),
                            "Cannot return null from a non-@Nullable component method"
                    )
                }
        ).apply {
            interceptor = component.createRetrofitInterceptor()
            preferences = Objects.requireNonNull<SharedPreferences>(
                    component.parentComponent.getPreferences(),
                    "Cannot return null from a non-@Nullable component method"
            )
        }
        sessionStore = Objects.requireNonNull<NavigationHelper>(
                component.parentComponent.getApiClient(),
                "Cannot return null from a non-@Nullable component method"
        )
        // accountInteractor is the only entry in secondaryCalculators.
        secondaryCalculators = arrayOf(accountInteractor)
    }
}
