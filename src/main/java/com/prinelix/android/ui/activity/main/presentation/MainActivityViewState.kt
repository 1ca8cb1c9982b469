/*
 * Bundles the flows, event streams and flag lambdas that the main activity observes, as built by
 * MainActivityViewModelFlows. The StateFlow fields give current values, and the SingleEventFlow
 * fields carry one-off events.
 */
package com.prinelix.android.ui.activity.main.presentation

import com.prinelix.android.arch.domain.dto.SingleEventFlow
import com.prinelix.android.arch.presentation.CommonActivityViewState
import com.prinelix.android.ui.activity.main.domain.dto.BottomNavigationState
import com.prinelix.android.ui.common.widjets.compose.tutorial.domain.dto.TutorialState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MainActivityViewState(
    val tutorialStateFlow: StateFlow<TutorialState?>,
    val fullscreenStateFlow: StateFlow<Boolean>,
    homeScreenOpened: () -> Boolean,
    val eventFlow: Flow<Any?>,
    val globalStateFlow: StateFlow<*>,
    val combinedStateFlow: Flow<TutorialState?>,
    val initializedState: StateFlow<Boolean>,
    val vibrationEvents: SingleEventFlow<Any?>,
    val finishAppEvents: SingleEventFlow<Unit>,
    val dialogEvents: SingleEventFlow<Any?>,
    override val dialogStateFlow: StateFlow<Boolean>,
    val openLinkEvents: SingleEventFlow<String>,
    val notificationPermissionCheckNeeded: () -> Boolean,
    val loadingStateFlow: StateFlow<Boolean>,
    val bottomNavigationFlow: StateFlow<BottomNavigationState?>,
) : CommonActivityViewState() {

    /**
     * A plain mutable flag with no backing flow; it starts false.
     */
    var isLoaded: Boolean = false

    /**
     * Created here rather than passed in, so each view state instance owns its own message and
     * action event streams.
     */
    val messageEvents = SingleEventFlow<Any?>()

    val actionEvents = SingleEventFlow<Any?>()

    /** Fires when a deeplink can be handled: the activity then handles its current intent. */
    val pendingEvent = SingleEventFlow<Unit>()

    val hideKeyboardEvents = SingleEventFlow<Unit>()

    val recreateEvents = SingleEventFlow<Unit>()

    /** LHR mode draws the content edge to edge and leaves the orientation free; off by default. */
    val lhrModeFlow = MutableStateFlow(false)

    /** True while the calendar is being updated; the daily calendar loads no week meanwhile. */
    val isCalendarUpdating = MutableStateFlow(false)
}
