/*
 * Drives the community screen by loading friends, incoming requests and outgoing requests through
 * interactors and writing the combined result into the shared screenState flow of CommunityFlows.
 * Full loads come from fetchData, which the lifecycle observer and network events call. Partial
 * reloads of a single section come from controller events and the new-requests cache. Each section
 * keeps its paging cursor in viewModelFlows; a forced reload resets it to null and the response's
 * end cursor replaces it. If any request reports an inactive subscription, the screen switches to
 * NotSubscribed.
 */
package com.prinelix.android.ui.screens.community.presentation

import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import com.prinelix.android.R
import com.prinelix.android.arch.domain.dto.ApiError
import com.prinelix.android.arch.domain.dto.ApiErrorType
import com.prinelix.android.arch.presentation.ISimpleNetworkErrorResponse
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.arch.utils.ResourceUtils
import com.prinelix.android.arch.utils.ext.lazyService
import com.prinelix.android.models.community.friends.FriendsResponse
import com.prinelix.android.models.community.friendsRequests.FriendsRequestsResponse
import com.prinelix.android.models.community.friendsRequests.FriendshipRequestKindEnum
import com.prinelix.android.models.user.User
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.controllers.community.presentation.CommunityControllerSharedFlow
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.networkConnection.NetworkConnectionSharedFlow
import com.prinelix.android.ui.screens.community.domain.dto.CommunityScreenState
import com.prinelix.android.ui.screens.community.domain.dto.items.toIncomingItem
import com.prinelix.android.ui.screens.community.domain.dto.items.toOutgoingItem
import com.prinelix.android.ui.screens.community.domain.entity.getFriendsList
import com.prinelix.android.ui.screens.community.domain.entity.toFriendItems
import com.prinelix.android.ui.screens.community.domain.entity.updateEmptyState
import com.prinelix.android.ui.screens.community.domain.entity.updateFromResponses
import kotlinx.coroutines.flow.filterNotNull
import com.prinelix.android.controller.featureController.dto.Feature
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.common.widjets.compose.buttons.ButtonState
import com.prinelix.android.ui.screens.community.domain.dto.CommunityUIEvent
import com.prinelix.android.ui.screens.community.domain.dto.items.IFriendRequest
import com.prinelix.android.ui.screens.community.domain.dto.items.IncomingFriendRequestItem
import com.prinelix.android.ui.screens.community.domain.dto.items.OutgoingFriendRequestItem
import com.prinelix.android.ui.screens.community.domain.entity.indexOfRequest
import com.prinelix.android.ui.screens.community.domain.entity.onIncomingRequestResolved
import com.prinelix.android.ui.screens.community.domain.entity.onRequestResolved
import com.prinelix.android.ui.screens.friend.domain.dto.FriendProfileArgs
import kotlinx.coroutines.Job

/**
 * Every subscription is started in the init block, so constructing any subclass immediately begins
 * collecting controller and cache events.
 */
abstract class CommunityViewModel(
    val resourceUtils: ResourceUtils,
    localNavigationController: INavigationController
) : CommonFlowViewModel<CommunityViewState, CommunityFlows, EmptyArgs>(
    viewModelFlows = CommunityFlows()
), IComposeNavigationViewModel {
    /**
     * Навигация
     */
    val navigationController = localNavigationController

    val requestCache = HashMap<String, Any?>()

    /**
     * [CommunityViewModelEntryPoint] Entry point для внедрения зависимостей
     */
    val entryPoint by resourceUtils.localeUtil.context.lazyService(CommunityViewModelEntryPoint::class.java)
    /**
     * These dependencies resolve through entryPoint on first access. The init block touches
     * communityController and newRequestsInteractor, so those two are resolved during
     * construction.
     */
    private val communityController by lazy { entryPoint.getCommunityController() }
    private val newRequestsInteractor by lazy { entryPoint.getHasNewFriendshipRequestsInteractor() }
    internal val notificationController by lazy { entryPoint.getNotificationController() }
    private val mainNavigationController by lazy { entryPoint.getNavigationController() }
    internal val analyticsController by lazy { entryPoint.getFriendsAnalyticsController() }
    private val networkConnectionController by lazy { entryPoint.getNetworkConnectionController() }

    /**
     * DI
     */
    val secondaryNavigationController by lazy { entryPoint.getSecondaryNavigationController() }
    val featureController by lazy { entryPoint.getFeatureController() }
    val friendshipRequestsInteractor by lazy { entryPoint.getFriendshipRequestsInteractor() }
    val friendsInteractor by lazy { entryPoint.getFriendsInteractor() }
    val userInteractor by lazy { entryPoint.getUserInteractor() }
    val friendsAnalyticsController by lazy { entryPoint.getFriendsAnalyticsController() }
    private val dialogsNavigationController by lazy { entryPoint.getOtherNavigationController() }
    private val acceptFriendshipRequestInteractor by lazy {
        entryPoint.getAcceptFriendshipRequestInteractor().apply { attachInteractor() }
    }
    private val cancelFriendshipRequestInteractor by lazy {
        entryPoint.getCancelFriendshipRequestInteractor().apply { attachInteractor() }
    }

    /**
     * Инициализация VM
     * Подписки на нужные эвенты
     */
    init {
        // The cast throws ClassCastException unless the controller's current state is a
        // CommunityControllerSharedFlow. Each of the three streams below reloads exactly one
        // section inside withLoading.
        val controllerEvents = communityController.currentState() as CommunityControllerSharedFlow
        // Перезагрузка исходящих заявок
        launch {
            controllerEvents.navigationEvents.collect {
                // Each navigation event refetches outgoing requests from the first page.
                withLoading { reloadOutgoingRequests() }
            }
        }
        // Перезагрузка списка друзей
        launch {
            controllerEvents.messageEvents.collect {
                withLoading { reloadFriends() }
            }
        }
        // Перезагрузка входящих заявок
        launch {
            controllerEvents.toastEvents.collect {
                withLoading { reloadIncomingRequests() }
            }
        }
        // Показывать новые заявки
        launch {
            // Null cache values are dropped. Every non-null value reloads incoming requests, and
            // unlike the streams above, this reload is not wrapped in withLoading.
            newRequestsInteractor.observe<Boolean>(newRequestsInteractor.cacheKeyName)
                .filterNotNull()
                .collect { reloadIncomingRequests() }
        }
    }

    /**
     * Возврат на предыдущий экран
     */
    override fun onStart() {
        // A NavHostController is popped through NavigationController.popBackStack; any other
        // controller uses its own navigateBack.
        val crossCopy = navigationController
        if (crossCopy is NavHostController) {
            NavigationController.popBackStack(crossCopy)
        } else {
            crossCopy.navigateBack()
        }
    }

    /**
     * Наблюдение за lifecycle
     */
    override fun observe(lifecycleOwner: LifecycleOwner) {
        lifecycleOwner.apply {
            // Добавляем обсервер
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    fetchData()
                }
            })
            // Запускаем слушание
            val events = (networkConnectionController.currentState() as NetworkConnectionSharedFlow).events
            // Each network connection event also triggers a full fetch.
            launchWhen {
                events.collect { fetchData() }
            }
        }
    }

    /**
     * Screen events. Screens of the community graph (settings, information, a friend) open through
     * the local controller, the QR and contacts dialogs through the dialogs controller. Request
     * jobs are kept in requestCache by request id.
     */
    fun onUIEvent(event: CommunityUIEvent) {
        when (event) {
            CommunityUIEvent.BackPressed -> onStart()
            CommunityUIEvent.FetchData -> {
                analyticsController.logCommunityScreenView()
                fetchData()
            }
            CommunityUIEvent.PulledToRefresh -> fetchData(isExtendView = true)
            CommunityUIEvent.SubscribeClicked -> {
                analyticsController.showSubscribeFromCommunity()
                if (featureController.isEnabled(Feature.UULA_FUTURE_FROM_APP)) {
                    mainNavigationController.canNavigate(NavEndpoint.HOME, false)
                } else {
                    mainNavigationController.navigateWithArgs(NavEndpoint.COURSES)
                }
            }
            CommunityUIEvent.SettingsClicked -> navigationController.navigateWithArgs(NavEndpoint.COMMUNITY_SETTINGS)
            CommunityUIEvent.HowItWorksClicked -> navigationController.navigateWithArgs(NavEndpoint.COMMUNITY_INFORMATION)
            is CommunityUIEvent.FriendClicked ->
                navigationController.navigateWithArgs(NavEndpoint.FRIEND, FriendProfileArgs(event.id))
            CommunityUIEvent.QRClicked -> dialogsNavigationController.navigateWithArgs(NavEndpoint.MY_QR)
            CommunityUIEvent.FindFriendsClicked -> dialogsNavigationController.navigateWithArgs(NavEndpoint.FRIENDS_FROM_CONTACTS)
            CommunityUIEvent.ShowMoreFriendsClicked -> launch { loadMoreFriends() }
            CommunityUIEvent.ShowMoreIncomingRequestsClicked -> launch { loadMoreRequests(isOutgoing = false) }
            CommunityUIEvent.ShowMoreOutgoingRequestsClicked -> launch { loadMoreRequests(isOutgoing = true) }
            is CommunityUIEvent.CancelRequestClicked ->
                requestCache[event.request.id] = launch { cancelFriendRequest(event.request) }
            is CommunityUIEvent.AcceptRequestClicked ->
                requestCache[event.request.id] = launch { acceptFriendRequest(event.request) }
        }
    }

    /**
     * Appends the next page of friends to the loaded list; nothing happens unless the screen shows
     * a friends list, and a page arriving after the list is gone is dropped.
     */
    private suspend fun loadMoreFriends() {
        val flows = viewModelFlows
        val current = flows.getFriendsList() ?: return
        flows.screenState.value = current.copy(isLoadingMoreFriends = true)
        val response = getFriends(false)
        flows.getFriendsList()?.let {
            flows.screenState.value = it.copy(
                friends = (it.friends + response.toFriendItems()).toMutableStateList(),
                hasMoreFriends = response.hasNextPage,
                isLoadingMoreFriends = false,
            )
        }
    }

    /**
     * Same as loadMoreFriends for the incoming or the outgoing requests.
     */
    private suspend fun loadMoreRequests(isOutgoing: Boolean) {
        val flows = viewModelFlows
        val current = flows.getFriendsList() ?: return
        flows.screenState.value = if (isOutgoing) {
            current.copy(isLoadingMoreOutgoingRequests = true)
        } else {
            current.copy(isLoadingMoreIncomingRequests = true)
        }
        val response = if (isOutgoing) getOutgoingRequests(false) else getIncomingRequests(false)
        flows.getFriendsList()?.let {
            flows.screenState.value = if (isOutgoing) {
                it.copy(
                    outgoingRequests = (it.outgoingRequests + response.requests.map { r -> r.toOutgoingItem() }).toMutableStateList(),
                    hasMoreOutgoingRequests = response.hasNextPage,
                    isLoadingMoreOutgoingRequests = false,
                )
            } else {
                it.copy(
                    incomingRequests = (it.incomingRequests + response.requests.map { r -> r.toIncomingItem() }).toMutableStateList(),
                    hasMoreIncomingRequests = response.hasNextPage,
                    isLoadingMoreIncomingRequests = false,
                )
            }
        }
    }

    /**
     * Logs the cancel, shows loading on the request's cancel button and cancels it. When the last
     * loaded request of its list goes while more remain, that list is loaded again; otherwise the
     * request is resolved in place. Only an incoming cancel confirms with a snackbar.
     */
    private suspend fun cancelFriendRequest(request: IFriendRequest) {
        val isOutgoing = request.isOutgoing()
        friendsAnalyticsController.logCancelFriendRequest(request.id, isOutgoing)

        val flows = viewModelFlows
        val index = flows.indexOfRequest(request)
        flows.getFriendsList()?.takeIf { index >= 0 }?.let { list ->
            if (isOutgoing) {
                val item = list.outgoingRequests[index] as OutgoingFriendRequestItem
                list.outgoingRequests[index] = item.copy(cancelButtonState = ButtonState.LOADING)
            } else {
                list.incomingRequests[index] = list.incomingRequests[index].copy(cancelButtonState = ButtonState.LOADING)
            }
        }

        cancelFriendshipRequestInteractor.cancelFriendshipRequest(request.id, object : ISimpleNetworkErrorResponse {
            override suspend fun onNetworkError(error: ApiError?): Boolean {
                flows.onRequestResolved(request, false)
                return handleSubscriptionError(error)
            }
        })

        val list = flows.getFriendsList()
        if (list != null && (isOutgoing && list.outgoingRequests.size == 1 && list.hasMoreOutgoingRequests ||
                !isOutgoing && list.incomingRequests.size == 1 && list.hasMoreIncomingRequests)
        ) {
            if (isOutgoing) reloadOutgoingRequests() else reloadIncomingRequests()
        } else {
            flows.onRequestResolved(request, true)
        }
        if (!isOutgoing) {
            notificationController.showPositiveSnackbarText(
                resourceUtils.getString(R.string.community_cancel_friendship_success_template, request.fullName)
            )
        }
    }

    /**
     * Logs the click, puts the row into a waiting state and accepts the request. Incoming requests
     * are reloaded when the loaded ones ran out while more remain; friends are reloaded unless
     * another request job is still running.
     */
    private suspend fun acceptFriendRequest(item: IncomingFriendRequestItem) {
        val id = item.id
        friendsAnalyticsController.logAddFriendClick(id)

        val flows = viewModelFlows
        val index = flows.indexOfRequest(item)
        flows.getFriendsList()?.takeIf { index >= 0 }?.let { list ->
            list.incomingRequests[index] = list.incomingRequests[index].copy(
                cancelButtonState = ButtonState.DISABLED,
                addFriendButtonState = ButtonState.LOADING,
            )
        }

        acceptFriendshipRequestInteractor.acceptFriendshipRequest(id, object : ISimpleNetworkErrorResponse {
            override suspend fun onNetworkError(error: ApiError?): Boolean {
                flows.onIncomingRequestResolved(item, false)
                return handleSubscriptionError(error)
            }
        })

        flows.onIncomingRequestResolved(item, true)
        val list = flows.getFriendsList()
        if (list != null && list.incomingRequests.isEmpty() && list.hasMoreIncomingRequests) {
            reloadIncomingRequests()
        }
        notificationController.showPositiveSnackbarText(
            resourceUtils.getString(R.string.community_request_accept_success_template, item.fullName)
        )

        if (requestCache.any { (key, job) -> key != id && (job as? Job)?.isActive == true }) return
        withLoading { reloadFriends() }
    }

    /**
     * Перезагружаем список друзей
     */
    suspend fun reloadFriends() {
        // Все данные
        val data = viewModelFlows
        // The reload is forced, so the cursor is null and the list restarts from the first page;
        // the new end cursor is stored for later paging.
        val response = getFriends(true)

        // getFriendsList yields the current list state or null. The copy replaces only the friends
        // section and clears its loading-more flag, keeping both request sections as they were.
        val updated = data.getFriendsList()?.copy(
            friends = response.toFriendItems(),
            hasMoreFriends = response.hasNextPage,
            isLoadingMoreFriends = false,
        )

        // The assignment inside let returns Unit, which is non-null, so the elvis branch runs only
        // when updated is null, meaning there was no list state yet and defaults fill the other
        // sections.
        updated?.let {
            data.screenState.value = it
            // Если предыдущих значений не было
        } ?: data.updateFromResponses(friendsResponse = response)

        // This runs after either branch so that the empty state matches the new contents.
        data.updateEmptyState()
    }

    /**
     * Перезагружаем входящие заявки
     */
    suspend fun reloadIncomingRequests() {
        // Все данные
        val data = viewModelFlows
        val response = getIncomingRequests(true)

        // Same pattern as reloadFriends, applied to the incoming section. Requests are mapped to
        // items and wrapped in a Compose state list so the UI observes later changes to it.
        val updated = data.getFriendsList()?.copy(
            incomingRequests = response.requests.map { it.toIncomingItem() }.toMutableStateList(),
            hasMoreIncomingRequests = response.hasNextPage,
            isLoadingMoreIncomingRequests = false,
        )

        updated?.let {
            data.screenState.value = it
            // Если предыдущих значений не было
        } ?: data.updateFromResponses(incomingRequestsResponse = response)

        data.updateEmptyState()
    }

    /**
     * Перезагружаем исходящие заявки
     */
    suspend fun reloadOutgoingRequests() {
        // Все данные
        val data = viewModelFlows
        val response = getOutgoingRequests(true)

        // Outgoing counterpart of the same pattern; only the outgoing section and its paging flags
        // change.
        val updated = data.getFriendsList()?.copy(
            outgoingRequests = response.requests.map { it.toOutgoingItem() }.toMutableStateList(),
            hasMoreOutgoingRequests = response.hasNextPage,
            isLoadingMoreOutgoingRequests = false,
        )

        updated?.let {
            data.screenState.value = it
            // Если предыдущих значений не было
        } ?: data.updateFromResponses(outgoingRequestsResponse = response)

        data.updateEmptyState()
    }

    /**
     * Загружаем пользователя без показа прогресса
     */
    suspend fun getUser(isForceReload: Boolean): User =
        userInteractor
            .apply {
                // Progress display is turned off for this call and switched back on after
                // reloadUser returns. Because apply returns the interactor itself, the reload runs
                // on that same instance.
                progressEnabled = false
            }
            .reloadUser(isForceReload)!!
            .also {
                userInteractor.progressEnabled = true
            }

    /**
     * Запрашиваем данные
     */
    fun fetchData(isExtendView: Boolean = false) {
        // The skeleton is set synchronously, before the coroutine starts, so the UI shows it at
        // once.
        if (isExtendView) {
            viewModelFlows.screenState.value = CommunityScreenState.Skeleton
        }
        launch {
            val data = viewModelFlows
            // Arguments are evaluated in order, so the three requests run one after another:
            // incoming, then friends, then outgoing. All of them are forced, which resets every
            // cursor.
            data.updateFromResponses(
                incomingRequestsResponse = getIncomingRequests(true),
                friendsResponse = getFriends(true),
                outgoingRequestsResponse = getOutgoingRequests(true)
            )
            data.updateEmptyState()
        }
    }

    /**
     * Получить список друзей
     * Обновить курсор
     * execute gives null only when a request is not resumed with a mapped page, and the mappers
     * build a page for every success, so the results below are asserted non-null.
     */
    suspend fun getFriends(isForceReload: Boolean): FriendsResponse {
        // When isForceReload is false, the stored endCursor continues paging. For example, after a
        // forced load saves cursor X, the next non-forced call requests the page after X and then
        // stores that page's end cursor.
        return viewModelFlows.run {
            friendsInteractor.getFriends(
                cursor = if (isForceReload) null else endCursor,
                errorResponse = subscriptionErrorResponse
            )!!
                .also {
                    endCursor = it.endCursor
                }
        }
    }

    /**
     * Получить список входящих заявок
     * Обновить курсор
     */
    suspend fun getIncomingRequests(isForceReload: Boolean): FriendsRequestsResponse {
        return viewModelFlows.run {
            // Incoming and outgoing requests share one interactor. They differ only in kind and in
            // which cursor field is read and updated.
            friendshipRequestsInteractor.getFriendsRequests(
                cursor = if (isForceReload) null else endIncomingCursor,
                kind = FriendshipRequestKindEnum.INCOMING,
                errorResponse = subscriptionErrorResponse
            )!!
                .also {
                    endIncomingCursor = it.endCursor
                }
        }
    }

    /**
     * Получить список исходящих заявок
     * Обновить курсор
     */
    suspend fun getOutgoingRequests(isForceReload: Boolean): FriendsRequestsResponse {
        return viewModelFlows.run {
            friendshipRequestsInteractor.getFriendsRequests(
                cursor = if (isForceReload) null else endOutgoingCursor,
                kind = FriendshipRequestKindEnum.OUTGOING,
                errorResponse = subscriptionErrorResponse
            )!!
                .also {
                    endOutgoingCursor = it.endCursor
                }
        }
    }

    /**
     * Обрабатывает ошибку подписки
     */
    private val subscriptionErrorResponse = object : ISimpleNetworkErrorResponse {
        override suspend fun onNetworkError(error: ApiError?) = handleSubscriptionError(error)
    }

    fun handleSubscriptionError(apiError: ApiError?): Boolean {
        // Passed to interactors as the errorResponse callback. A null error or any other type
        // returns false and leaves the state untouched; only SUBSCRIPTION_NOT_ACTIVE changes the
        // screen and returns true.
        return if (apiError?.type == ApiErrorType.SUBSCRIPTION_NOT_ACTIVE) {
            // Устанавливает состояние
            viewModelFlows.screenState.value = CommunityScreenState.NotSubscribed
            // Возвращаем значение
            true
        } else {
            false
        }
    }
}
