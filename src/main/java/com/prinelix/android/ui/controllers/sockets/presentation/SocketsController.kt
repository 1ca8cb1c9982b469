/*
 * Keeps one GraphQL subscription job per subscription type alive for the current user and tracks
 * each type's connection status. restoreState must run first: it captures the view-model scope,
 * builds a SocketsControllerFlow holding one SubscriptionState per feature-enabled type, and
 * starts listening for network-up events. User-state changes, network recovery, retry and
 * reconnect all lead to connectForUser, which calls connectTo for each of the user's types.
 * connectTo launches a job that collects that type's interactor and forwards each item to the
 * state's updates. disconnectFrom and disconnectAll cancel those jobs and mark the states
 * DISCONNECTED.
 */
package com.prinelix.android.ui.controllers.sockets.presentation

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.network.NetworkTransport
import com.apollographql.apollo.network.ws.WebSocketNetworkTransport
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.domain.dto.WebSocketCancellationException
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.arch.utils.ext.subscriptionTypes
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.domain.interactors.StreamingRestrictionInteractor
import com.prinelix.android.ui.controllers.common.CommonController
import com.prinelix.android.ui.controllers.networkConnection.INetworkConnectionController
import com.prinelix.android.ui.controllers.networkConnection.NetworkConnectionSharedFlow
import com.prinelix.android.ui.controllers.sockets.domain.dto.SocketConnectionStatus
import com.prinelix.android.ui.controllers.sockets.domain.dto.SubscriptionState
import com.prinelix.android.ui.controllers.sockets.domain.dto.SubscriptionType
import com.prinelix.android.ui.controllers.sockets.domain.interactors.BundleSubscriptionUpdatedSubscriptionInteractor
import com.prinelix.android.ui.controllers.sockets.domain.interactors.DailyGoalsSubscriptionInteractor
import com.prinelix.android.ui.controllers.sockets.domain.interactors.HasNewFriendshipRequestsSubscriptionInteractor
import com.prinelix.android.ui.controllers.sockets.domain.interactors.HasNewNotificationsSubscriptionInteractor
import com.prinelix.android.ui.controllers.sockets.domain.interactors.JoinStreamCredentialsSubscriptionInteractor
import com.prinelix.android.ui.controllers.sockets.domain.interactors.LiveStreamUpdateStatusSubscriptionInteractor
import com.prinelix.android.ui.controllers.sockets.domain.interactors.StoriesUpdatedSubscriptionInteractor
import com.prinelix.android.ui.controllers.sockets.domain.interactors.StreaksSubscriptionInteractor
import com.prinelix.android.ui.controllers.sockets.domain.interactors.UserGradeChangedSubscriptionInteractor
import com.prinelix.android.ui.controllers.user.domain.dto.UserState
import com.prinelix.android.ui.screens.quiz.domain.interactor.OpenAiAnswerSubscriptionInteractor
import com.prinelix.android.ui.screens.subscriptionBilling.domain.interactor.ValidatePurchaseSubscriptionInteractor
import com.prinelix.android.utils.LogUtil
import com.prinelix.android.utils.cookie.UULACookieStore
import javax.inject.Singleton
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus

@Singleton
class SocketsController @Inject constructor(
    @ApplicationContext context: Context,
    private val streamingRestrictionInteractor: StreamingRestrictionInteractor,
    private val storiesUpdatedInteractor: StoriesUpdatedSubscriptionInteractor,
    private val bundleSubscriptionUpdatedInteractor: BundleSubscriptionUpdatedSubscriptionInteractor,
    private val hasNewNotificationsInteractor: HasNewNotificationsSubscriptionInteractor,
    private val userGradeChangedInteractor: UserGradeChangedSubscriptionInteractor,
    private val dailyGoalsInteractor: DailyGoalsSubscriptionInteractor,
    private val liveStreamUpdateStatusInteractor: LiveStreamUpdateStatusSubscriptionInteractor,
    private val joinStreamCredentialsInteractor: JoinStreamCredentialsSubscriptionInteractor,
    private val hasNewFriendshipRequestsInteractor: HasNewFriendshipRequestsSubscriptionInteractor,
    private val openAiAnswerInteractor: OpenAiAnswerSubscriptionInteractor,
    private val streaksInteractor: StreaksSubscriptionInteractor,
    private val validatePurchaseInteractor: ValidatePurchaseSubscriptionInteractor,
    private val uulaCookieStore: UULACookieStore,
    private val featureController: IFeatureController,
    private val networkConnectionController: INetworkConnectionController,
) : CommonController<SocketsControllerSharedFlow, SocketsControllerFlow>(context),
    ISocketsController {

    /**
     * Set only in restoreState; every path that launches work first reads stateFlow, which stays
     * null until this has been assigned.
     */
    private lateinit var coroutineScope: CoroutineScope
    /**
     * Null until restoreState runs; while it is null, connectTo, connectForUser, disconnectFrom,
     * disconnectAll and onUserStateChanged all do nothing.
     */
    private val stateFlow = MutableStateFlow<SocketsControllerFlow?>(null)

    override fun stateFlow() = stateFlow

    override fun restoreState(model: CommonViewModel<*>?, savedState: SavedStateHandle) {
        // Exceptions escaping a launched job reach the model's handler, and all jobs end when the
        // view model's scope is cancelled.
        coroutineScope = model!!.viewModelScope + model.exceptionHandler
        // Each restore starts from a fresh, empty state map, so earlier states and their job
        // references are replaced, not reused.
        stateFlow.value = SocketsControllerFlow()
        SubscriptionType.entries.forEach {
            // Only types the feature controller enables at restore time get an entry; a type
            // enabled later has no state, and connectTo logs it as not found.
            if (it.isEnabled(featureController)) {
                stateFlow().value
                    ?.subscriptionStates
                    ?.put(
                        it, SubscriptionState(
                            when (it) {
                                SubscriptionType.STREAMING_RESTRICTION -> streamingRestrictionInteractor
                                SubscriptionType.STORIES_UPDATED -> storiesUpdatedInteractor
                                SubscriptionType.BUNDLE_SUBSCRIPTION_UPDATED -> bundleSubscriptionUpdatedInteractor
                                SubscriptionType.HAS_NEW_NOTIFICATIONS -> hasNewNotificationsInteractor
                                SubscriptionType.USER_GRADE_CHANGE -> userGradeChangedInteractor
                                SubscriptionType.DAILY_GOALS -> dailyGoalsInteractor
                                SubscriptionType.LIVE_STREAM_UPDATE_STATUS -> liveStreamUpdateStatusInteractor
                                SubscriptionType.LIVE_STREAM_USER_CREDENTIALS -> joinStreamCredentialsInteractor
                                SubscriptionType.HAS_NEW_FRIENDSHIP_REQUESTS -> hasNewFriendshipRequestsInteractor
                                SubscriptionType.QUIZ_OPEN_AI_ANSWER -> openAiAnswerInteractor
                                SubscriptionType.STREAKS -> streaksInteractor
                                SubscriptionType.VALIDATE_PURCHASE -> validatePurchaseInteractor
                            },
                            SocketConnectionStatus.DISCONNECTED
                        )
                    )
            }
        }

        // Each true emission reconnects the user's types; types already CONNECTED are skipped
        // inside connectTo, so repeated events add no duplicate jobs.
        coroutineScope.launch {
            (networkConnectionController.currentState() as NetworkConnectionSharedFlow).events.collect { event ->
                if (event) {
                    connectForUser()
                }
            }
        }
    }

    /**
     * Both retry and reconnect only re-run connectForUser; a type whose job ended with a
     * non-socket ApiError stays DISCONNECTED until one of these or a network event.
     */
    suspend fun retry() {
        connectForUser()
    }

    override fun reconnect() {
        connectForUser()
    }

    override fun disconnectAll() {
        // The transport comes from the first state in enum order; an empty map skips straight to
        // the per-type loop.
        stateFlow().value?.subscriptionStates?.values?.firstOrNull()?.let { subState ->
            val subInfo = subState.interactor
            if (subInfo != null) {
                val apolloClient = subInfo.commonRepository.client
                val transport: NetworkTransport = apolloClient.subscriptionNetworkTransport
                val cancellation = WebSocketCancellationException()
                // Closes the shared websocket, which ends every running subscription
                val webSocketNetworkTransport = transport as? WebSocketNetworkTransport
                    ?: throw IllegalArgumentException(
                        "'$transport' is not an instance of com.apollographql.apollo.ws.WebSocketNetworkTransport"
                    )
                // Reached only when the cast succeeds; any other transport throws
                // IllegalArgumentException above, before the per-type loop cancels anything.
                webSocketNetworkTransport.closeConnection(cancellation)
            }
        }
        // Cancels every type's job and marks its state DISCONNECTED; disconnectFrom ignores types
        // that have no state.
        SubscriptionType.entries.forEach { subType ->
            disconnectFrom(subType)
        }
    }

    override fun onUserStateChanged(user: User?, newState: UserState) {
        // The user is stored before branching because connectForUser reads it from the state flow;
        // on LOGOUT it is stored too, possibly as null.
        stateFlow().value?.user = user
        when (newState) {
            UserState.LOGIN -> {
                // Example: if the user's types are STREAKS and DAILY_GOALS, the other ten types
                // are disconnected, then connectForUser starts those two unless they are already
                // CONNECTED. A null user yields an empty set, so every type is disconnected and
                // nothing connects.
                val newEnabledTypes = user?.subscriptionTypes()?.toSet() ?: emptySet()
                SubscriptionType.entries.minus(newEnabledTypes).forEach {
                    disconnectFrom(it)
                }
                connectForUser()
            }
            UserState.LOGOUT -> {
                disconnectAll()
            }
            else -> {
                connectForUser()
            }
        }
    }

    fun connectTo(type: SubscriptionType) {
        // Returns silently before restoreState, which also keeps the lateinit coroutineScope from
        // being read before it is set.
        val controllerFlow = stateFlow().value ?: return
        // Nothing happens without stored cookies or when the feature controller disables the type;
        // both checks run on every call, including the automatic retry below.
        if (uulaCookieStore.hasCookies() && type.isEnabled(featureController))
            controllerFlow.subscriptionStates[type].let { subscriptionState ->
                when (subscriptionState) {
                    null -> {
                        LogUtil.logErrorDetails(
                            controllerFlow, "SubscriptionType not found: $type. " + "Did you forget to initialize subscriptionsStatus map before connecting?",
                            controllerName
                        )
                    }
                    else -> {
                        // Status becomes CONNECTED as soon as the job starts, not when data
                        // arrives, so a call made after the job has started is a no-op.
                        if (subscriptionState.status == SocketConnectionStatus.CONNECTED) return@let
                        with(subscriptionState.subscriptionsByType) {
                            get(type)?.cancel()
                            // Any previous job for this type is cancelled first, so the map holds
                            // at most one live job per type.
                            this[type] = coroutineScope.launch {
                                try {
                                    subscriptionState.status = SocketConnectionStatus.CONNECTED
                                    // Collection runs until the interactor's flow ends, the job is
                                    // cancelled or an exception is thrown.
                                    subscriptionState.interactor.handleSubscription().collect {
                                        subscriptionState.updates.emit(it)
                                    }
                                    subscriptionState.status = SocketConnectionStatus.DISCONNECTED
                                } catch (e: ApiError) {
                                    // Only ApiError is caught here; other throwables reach the
                                    // catch below, which marks the type DISCONNECTED and rethrows.
                                    LogUtil.logThrowable(
                                        this,
                                        "error for $type subscription: ${e.type}",
                                        controllerName,
                                        throwable = e
                                    )
                                    // Marking DISCONNECTED before retrying lets the recursive
                                    // connectTo pass its CONNECTED check; only SOCKET_DISCONNECTED
                                    // retries at once, and other error types wait for reconnect,
                                    // retry or a network event.
                                    subscriptionState.status = SocketConnectionStatus.DISCONNECTED
                                    if (e.type == ApiErrorType.SOCKET_DISCONNECTED) {
                                        connectTo(type)
                                    }
                                } catch (e: Throwable) {
                                    if (e !is CancellationException) {
                                        subscriptionState.status = SocketConnectionStatus.DISCONNECTED
                                    }
                                    throw e
                                }
                            }
                        }
                    }
                }
            }
    }

    /**
     * Connects only the stored user's types; a null user does nothing, and types outside the
     * user's list are left as they are.
     */
    fun connectForUser() {
        stateFlow().value?.let { controllerFlow ->
            val typeToConnect = controllerFlow.user?.subscriptionTypes() ?: emptyList()
            typeToConnect.forEach { type ->
                connectTo(type)
            }
        }
    }

    /**
     * Does nothing for types with no state; otherwise it cancels the job, clears its slot and sets
     * DISCONNECTED so a later connectTo launches a new job.
     */
    fun disconnectFrom(type: SubscriptionType) {
        stateFlow().value?.let { controllerFlow ->
            controllerFlow.subscriptionStates[type]?.let { subscriptionState ->
                with(subscriptionState.subscriptionsByType) {
                    get(type)?.cancel()
                    this[type] = null
                }
                subscriptionState.status = SocketConnectionStatus.DISCONNECTED
            }
        }
    }

}
