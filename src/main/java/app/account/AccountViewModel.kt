package app.account

import app.callback2.DispatchingCallback
import app.codec2.CurrentUserQuery
import app.dispatch2.CallbackDispatcher
import app.menu.LessonMenuAction
import app.repository.RepositoryParams
import app.requestcallback.UserRequestCallback
import app.result.ApiResult
import app.typesig.CurrentUserFetchAction
import app.typesig.UserSessionHolder
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState

/**
 * Holds the current user session. The init block reads the lazy interactors, so they are created
 * as soon as this view model is.
 */
class AccountViewModel : BaseViewModel<ViewModelState>() {

    val currentUserInteractor by lazy {
        UserSessionHolder(RepositoryParams(
            contextHolder = screenComponent.appComponent.applicationContextHolder
        )).apply {
            retrofitInterceptor = screenComponent.createRetrofitInterceptor()
            preferences = screenComponent.appComponent.preferences
        }
    }

    val refreshTokenInteractor by lazy {
        screenComponent.createSessionStore()
    }

    val pushNotificationsInteractor by lazy {
        screenComponent.appComponent.apiClient
        screenComponent.createSettingsRepository()
    }

    /**
     * Reading each lazy property here creates it, so screenComponent must already be usable while
     * the constructor runs.
     */
    init {
        primaryCalculators = arrayOf(
            currentUserInteractor,
            refreshTokenInteractor
        )
        secondaryCalculators = arrayOf(
            pushNotificationsInteractor
        )
        // Session resumption starts at construction. Its results come back through dispatchers
        // bound to this view model.
        refreshTokenInteractor.resumeSession(
            callback = CallbackDispatcher(this),
            credentialsCallback = DispatchingCallback(this)
        )
    }

    @Suppress("UNCHECKED_CAST")
    fun loadCurrentUser(clearCacheBefore: Boolean = true): () -> ApiResult<CurrentUserQuery.Data> {
        currentUserInteractor.sendRequest(
            payload = CurrentUserFetchAction(currentUserInteractor),
            callback = UserRequestCallback(this),
            options = LessonMenuAction(clearCacheBefore, this)
        )
        // The cast assumes lastRequest is the request that sendRequest just stored.
        return currentUserInteractor.lastRequest as () -> ApiResult<CurrentUserQuery.Data>
    }

    override fun createState(): ViewModelState = AccountState()

    companion object {
        const val DEFAULT_STATE = 0
    }

    /**
     * Loads only when no user has been posted yet, with clearCacheBefore left at its default of
     * true.
     */
    fun ensureUserLoaded() {
        if ((state as AccountState).user.value == null) {
            loadCurrentUser()
        }
    }
}
