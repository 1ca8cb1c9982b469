/*
 * Holds the main activity's state flows, event flows and saved flags, and gathers them into one
 * MainActivityViewState that the activity observes. Collectors such as GlobalActionCollector write
 * to the public mutable flows, while the view state only holds references to them. The saved flags
 * are read by the view state through lambdas, so every call sees their current value rather than a
 * copy taken at construction.
 */
package com.prinelix.android.ui.activity.main.presentation

import androidx.lifecycle.SavedStateHandle
import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonActivityViewModelFlows
import com.prinelix.android.arch.presentation.CommonViewModelFlows
import com.prinelix.android.arch.utils.ext.createStickyFlow
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState
import com.prinelix.android.ui.controllers.user.domain.interactor.UserInteractor
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine

class MainActivityViewModelFlows(
    val userInteractor: UserInteractor,
    val globalState: StateFlow<*>,
    savedStateHandle: SavedStateHandle
) : CommonActivityViewModelFlows<MainActivityViewState>(savedStateHandle) {

    private val tutorialState: MutableStateFlow<TutorialState?> = MutableStateFlow(null)

    private val eventFlow: MutableSharedFlow<Any?> = createStickyFlow()

    val fullscreenState = MutableStateFlow(false)

    internal val errorState = MutableStateFlow<TutorialState?>(null)

    private val loadingState = MutableStateFlow(false)

    val initializedState = MutableStateFlow(false)

    val vibrationEvents = SingleEventFlow<Any?>()

    val finishAppEvents = SingleEventFlow<Unit>()

    override val dialogEvents: SingleEventFlow<Any?> = SingleEventFlow()

    override val dialogState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val openLinkEvents = SingleEventFlow<Any?>()

    /**
     * Emits the error state only while loadingState is true, otherwise null. For example, error E
     * with loading false gives null; switching loading to true then gives E. Both sources are
     * state flows, so combine has a value to emit from the start.
     */
    private val combinedState = combine(errorState, loadingState) { error, loading ->
        if (loading) error else null
    }

    /**
     * Built once during construction and given the flow instances themselves. Later changes to
     * those flows therefore reach the view state without rebuilding it.
     */
    override val viewState: MainActivityViewState =
        MainActivityViewState(
            tutorialStateFlow = tutorialState,
            fullscreenStateFlow = fullscreenState,
            homeScreenOpened = { isHomeScreenOpened },
            eventFlow = eventFlow,
            globalStateFlow = globalState,
            combinedStateFlow = combinedState,
            initializedState = initializedState,
            vibrationEvents = vibrationEvents,
            finishAppEvents = finishAppEvents,
            dialogEvents = dialogEvents,
            dialogStateFlow = dialogState,
            openLinkEvents = openLinkEvents,
            notificationPermissionCheckNeeded = { needToCheckNotificationPermission },
        )

    override val argsKey: String = simpleNameOf(EmptyArgs::class)

    val buffer = StringBuffer()

    /**
     * Delegated to CommonViewModelFlows.createSavedState with a default of false.
     */
    var isHomeScreenOpened by CommonViewModelFlows.createSavedState(this, false)

    /**
     * Exposed to the view state only through the notificationPermissionCheckNeeded lambda.
     */
    var needToCheckNotificationPermission by CommonViewModelFlows.createSavedState(this, false)

}
