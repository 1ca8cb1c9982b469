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
import com.prinelix.android.ui.activity.main.domain.dto.BottomNavigationState
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.screens.uulaFuture.domain.preferences.UulaFuturePreferences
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

    private val eventFlow: MutableSharedFlow<Unit> = createStickyFlow()

    val fullscreenState = MutableStateFlow(false)

    /** The bottom bar's tabs, selection and visibility; null until the first user is loaded. */
    val bottomNavigationFlow = MutableStateFlow<BottomNavigationState?>(null)

    internal val errorState = MutableStateFlow<TutorialState?>(null)

    val loadingState = MutableStateFlow(false)

    val initializedState = MutableStateFlow(false)

    val vibrationEvents = SingleEventFlow<Any?>()

    val finishAppEvents = SingleEventFlow<Unit>()

    override val dialogEvents: SingleEventFlow<Any?> = SingleEventFlow()

    override val dialogState: MutableStateFlow<Boolean> = MutableStateFlow(false)

    val openLinkEvents = SingleEventFlow<String>()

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
            loadingStateFlow = loadingState,
            bottomNavigationFlow = bottomNavigationFlow,
        )

    override val argsKey: String = simpleNameOf(EmptyArgs::class)

    val buffer = StringBuffer()

    /** Follow-up actions of the tab tooltips, run in order as each tooltip is dismissed. */
    val targetsQueue = MutableStateFlow<List<Pair<TargetKey, () -> Unit>>>(emptyList())

    /**
     * Hides the shown tooltip. postAction, the future tab's preferences, records that its tooltip
     * was shown and ends the loading state the home screen raised for it. Then the first queued
     * action, if any, leaves the queue and runs.
     */
    fun checkQueue(postAction: UulaFuturePreferences? = null) {
        errorState.value = null
        postAction?.let {
            it.isUulaFutureTooltipShown = true
            loadingState.value = false
        }
        runNextTarget()
    }

    /** Takes the first queued tooltip action, if any, off the queue and runs it. */
    fun runNextTarget() {
        val next = targetsQueue.value.firstOrNull() ?: return
        targetsQueue.value = targetsQueue.value.drop(1)
        next.second()
    }

    /**
     * Kept in the saved state handle, with a default of false.
     */
    var isHomeScreenOpened by delegateSavedState(false)

    /**
     * Exposed to the view state only through the notificationPermissionCheckNeeded lambda.
     */
    var needToCheckNotificationPermission by delegateSavedState(false)

    /** The current user's id, debounced from the user flow; null with no user or after logout. */
    val userIdStateFlow = MutableStateFlow<String?>(null)

    /** Set to false when logout finishes. */
    var isUserLoggedIn = false

    /** Set once the activity has stopped. */
    var isAppStopped = false

}
