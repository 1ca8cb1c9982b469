package app.tokenrefresh

import app.di.AppComponentImpl2
import app.dispatch.CallbackDispatcher
import app.graphql.User
import app.session.SessionStates
import app.typesig.SessionResumer
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState
import java.util.Objects

class TokenRefreshViewModel : BaseViewModel<ViewModelState>() {
    lateinit var refreshTokenInteractor: SessionResumer

    /**
     * Throws ClassCastException if screenComponent is not an AppComponentImpl2.
     */
    init {
        (screenComponent as AppComponentImpl2).apply {
            // The result is discarded; this only makes construction fail fast with an NPE when
            // resourceUtils is null.
            Objects.requireNonNull(updatableComponent.resourceUtils(), "Cannot return null from a non-@Nullable component method")
            refreshTokenInteractor = createSessionStore()
            // The interactor must be assigned before it is registered here.
            setSecondaryCalculators(refreshTokenInteractor)
        }
    }

    override fun createState(): ViewModelState = AuthStateViewModel()

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /**
     * Relies on init having set refreshTokenInteractor; the user travels to the result through
     * CallbackDispatcher.
     */
    fun requestRefresh(user: User) {
        refreshTokenInteractor.resumeSession(callback = CallbackDispatcher(this, user), state = SessionStates.DEFAULT)
    }
}
