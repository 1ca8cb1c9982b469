/*
 * Keeps the current user for a screen: it builds three interactors from the screen's component,
 * registers them, and resumes the session as soon as it is constructed. A resumed session leads to
 * loadCurrentUser, which sends the request through currentUserInteractor with
 * UserRequestCallback(this) handling the result. A resume that fails sets sessionResumeFailed
 * instead. ensureUserLoaded starts a load only while no user value is held.
 */
package app.account

import app.codec2.CurrentUserQuery
import app.di.AppComponentImpl2
import app.error.ErrorType
import app.requestcallback.UserRequestCallback
import app.screen.BaseScreen
import app.typesig.CurrentUserFetchAction
import app.typesig.UserSessionHolder
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ResultConsumer
import app.ui.dialog.ValueConsumer
import app.ui.dialog.ViewModelState
import com.apollographql.apollo.ApolloCall

class AccountViewModel : BaseViewModel<ViewModelState>() {

    /**
     * Built on first access, which happens in init through setPrimaryCalculators. It requires
     * screenComponent to be an AppComponentImpl2, or the cast throws.
     */
    val currentUserInteractor by lazy {
        val component = screenComponent as AppComponentImpl2
        UserSessionHolder(BaseScreen().apply {
            apolloClient = component.parentComponent.getContext()
        }).apply {
            retrofitInterceptor = component.createRetrofitInterceptor()
            preferences = component.parentComponent.getPreferences()
        }
    }

    val refreshTokenInteractor by lazy {
        (screenComponent as AppComponentImpl2).createSessionStore()
    }

    val pushNotificationsInteractor by lazy {
        val component = screenComponent as AppComponentImpl2
        component.parentComponent.getApiClient()
        component.createSettingsRepository()
    }

    init {
        setPrimaryCalculators(
            currentUserInteractor,
            refreshTokenInteractor
        )
        setSecondaryCalculators(
            pushNotificationsInteractor
        )
        // Session resumption starts at construction. A resumed session reloads the user; a
        // session that cannot be resumed sets sessionResumeFailed.
        refreshTokenInteractor.resumeSession(
            ValueConsumer { loadCurrentUser(true) },
            ResultConsumer { _, _ -> (state as AccountState).sessionResumeFailed.value = true }
        )
    }

    /**
     * With clearCacheBefore set, a failure of type ERROR loads once more without it, and that
     * request becomes the interactor's pending request.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadCurrentUser(clearCacheBefore: Boolean = true): () -> ApolloCall<CurrentUserQuery.Data> {
        currentUserInteractor.sendRequest(
            CurrentUserFetchAction(currentUserInteractor),
            UserRequestCallback(this),
            ResultConsumer { error, _ ->
                if (clearCacheBefore && error.type == ErrorType.ERROR) {
                    // The retry passes false, so its own failure handler never schedules another
                    // load. A failing user load therefore makes at most two requests.
                    currentUserInteractor.pendingRequestFactory = loadCurrentUser(false)
                }
            }
        )
        // The cast assumes pendingRequestFactory is the request that sendRequest just stored.
        return currentUserInteractor.pendingRequestFactory as () -> ApolloCall<CurrentUserQuery.Data>
    }

    /**
     * init and ensureUserLoaded cast state to AccountState, so they depend on this factory.
     */
    override fun createState(): ViewModelState = AccountState()

    companion object {
        const val DEFAULT_STATE = 0
    }

    fun ensureUserLoaded() {
        // This reads the delivered value. A user posted by updateUser but not yet delivered on the
        // main thread still reads as null here, which triggers another load.
        if ((state as AccountState).user.value == null) {
            loadCurrentUser()
        }
    }
}
