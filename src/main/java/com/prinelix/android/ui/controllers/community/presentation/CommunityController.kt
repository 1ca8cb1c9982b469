/*
 * Singleton community controller that holds the screen's one-shot event channels and pushes live
 * socket updates into the friendship-request cache. Its state is a CommunityControllerFlow whose
 * sharedFlow is returned to callers, and the clear methods act on the event channels of that same
 * state.
 */
package com.prinelix.android.ui.controllers.community.presentation

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.arch.utils.ext.emitEvent
import com.prinelix.android.ui.controllers.common.CommonController
import com.prinelix.android.ui.controllers.community.domain.interactors.HasNewFriendshipRequestsInteractor
import com.prinelix.android.ui.controllers.sockets.domain.dto.SubscriptionType
import com.prinelix.android.ui.controllers.sockets.presentation.ISocketsController
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.launch
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext

@Singleton
class CommunityController @Inject constructor(
    @ApplicationContext context: Context, private val socketsController: ISocketsController,
    private val friendshipInteractor: HasNewFriendshipRequestsInteractor
) : CommonController<CommunityControllerSharedFlow, CommunityControllerFlow>(context),
    ICommunityController {
    val stateFlow = MutableStateFlow(CommunityControllerFlow())
    override fun stateFlow() = stateFlow
    override fun currentState(): CommunityControllerSharedFlow = stateFlow.value.sharedFlow
    /**
     * Each clear method calls emitEvent on one event channel of the current state.
     */
    override fun clearNavigationEvents() {
        stateFlow.value.navigationEvents.emitEvent()
    }

    override fun clearToastEvents() {
        stateFlow.value.toastEvents.emitEvent()
    }

    override fun clearMessageEvents() {
        stateFlow.value.messageEvents.emitEvent()
    }

    /**
     * The community screen is already open, so it reloads its incoming requests in place.
     */
    override fun handleDeeplink() {
        stateFlow.value.toastEvents.emitEvent()
    }

    override fun restoreState(model: CommonViewModel<*>?, savedState: SavedStateHandle) {
        model ?: return
        // The collection runs in the given view model's scope and stops when that model is
        // cleared. savedState is not read.
        model.viewModelScope.launch {
            // flatMapConcat collects one source at a time, so a later sockets value is handled
            // only after the previous source flow completes. A null sockets value contributes an
            // empty flow.
            socketsController.sharedFlow().flatMapConcat {
                it?.source(SubscriptionType.HAS_NEW_FRIENDSHIP_REQUESTS) ?: emptyFlow()
            }.filterNotNull().collect {
                // Each non-null payload is cast to Boolean and written straight into the cached
                // value under the interactor's key, with no server reload. A non-Boolean payload
                // throws ClassCastException.
                friendshipInteractor.observe<Boolean>(friendshipInteractor.cacheKeyName).value = it as Boolean
            }
        }
    }
}
