package app.tokenrefresh

import androidx.lifecycle.viewModelScope
import app.di.AppComponentImpl2
import app.feature.FeatureState
import app.flags.FeatureFlags
import app.graphql.User
import app.navigation.Router
import app.socket.ConnectionSubscribeAction
import app.socket.SocketConnectionManager
import app.socket.SocketDisconnectAction
import app.socket.SocketErrorHandler
import app.socket.SocketMessageHandler
import app.socket.SocketRejectAction
import app.socket.StethoClientFactory
import app.typesig.SessionResumer
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ResultConsumer
import app.ui.dialog.ValueConsumer
import app.ui.dialog.ViewModelState
import learningstatus.ConnectionState
import java.net.URI
import java.util.Objects
import java.util.UUID

class TokenRefreshViewModel : BaseViewModel<ViewModelState>() {
    lateinit var refreshTokenInteractor: SessionResumer

    /**
     * Throws ClassCastException if screenComponent is not an AppComponentImpl2.
     */
    init {
        (screenComponent as AppComponentImpl2).apply {
            // The result is discarded; this only makes construction fail fast with an NPE when
            // resourceUtils is null.
            Objects.requireNonNull(parentComponent.getRemoteConfig(), "Cannot return null from a non-@Nullable component method")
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
     * Relies on init having set refreshTokenInteractor. Once the session is resumed, a user
     * connects the learning-status socket and null disconnects it; a session that cannot be
     * resumed leaves the socket as it is.
     */
    fun requestRefresh(user: User?) {
        refreshTokenInteractor.resumeSession(
            ValueConsumer { onSessionResumed(user) },
            ResultConsumer { _, _ -> }
        )
    }

    /**
     * With the live-updates flag off nothing is done, not even a disconnect. The check-and-start
     * runs under the manager's lock, so two results arriving together cannot both open a socket;
     * only a state that is neither CONNECTING nor CONNECTED gets past the check.
     */
    private fun onSessionResumed(user: User?) {
        val viewState = state as AuthStateViewModel
        val accessToken = refreshTokenInteractor.token
        if (FeatureFlags.state != FeatureState.ENABLED) return
        if (user == null) {
            SocketConnectionManager.disconnect(viewState)
            return
        }
        synchronized(SocketConnectionManager) {
            val current = viewState.state.value
            if (current == ConnectionState.CONNECTING || current == ConnectionState.CONNECTED) return
            // CONNECTING is set before the consumer is built, so a later call cannot start a
            // second connection while this one is being set up.
            viewState.state.value = ConnectionState.CONNECTING
            viewState.loading = true
            val options = Router.Options()
            // A null token gives the literal text "null" after the equals sign.
            options.headers = mapOf(
                "Origin" to "https://www.app.example",
                "Cookie" to "_uula_access_token=$accessToken"
            )
            options.clientFactory = StethoClientFactory
            val router = Router(URI("wss://www.app.example/backend/cable"), options)
            viewState.router = router
            // A fresh channel id for every connection attempt.
            val subscription = router.subscribe("GraphqlChannel", mapOf("channelId" to UUID.randomUUID().toString()))
            // All five handlers are attached before the socket is opened.
            subscription.onConnected = ConnectionSubscribeAction(viewState, subscription, viewState)
            subscription.onRejected = SocketRejectAction(viewState)
            subscription.onReceived = SocketMessageHandler(viewState)
            subscription.onDisconnected = SocketDisconnectAction(viewState, viewModelScope, viewState)
            subscription.onFailed = SocketErrorHandler(viewState)
            router.connect()
            router.monitor.start()
        }
    }
}
