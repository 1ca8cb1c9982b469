/*
 * Drives the streaks screen: on creation it loads streak data once through the interactor,
 * publishes it as screen state, decides whether to show the freeze-used bottom sheet and tracks
 * analytics. While the lifecycle allows, it also replaces the screen state with each streaks
 * update pushed through the sockets controller. Both writers target the same flow in StreaksFlows,
 * so whichever arrives later wins.
 */
package com.prinelix.android.ui.screens.streaks.main.presentation

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavHostController
import com.amplitude.ampli.StreakPageFaqClick
import com.amplitude.ampli.StreakPageView
import com.amplitude.ampli.StreakTutorialView
import com.amplitude.ampli.ampli
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.arch.presentation.CommonViewModel
import com.prinelix.android.arch.presentation.IComposeNavigationViewModel
import com.prinelix.android.models.streaks.StreakStatus
import com.prinelix.android.models.streaks.StreaksSubscription
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.widjets.streaks.domain.dto.StreakDayItem
import com.prinelix.android.ui.controllers.analytics.presentation.streaks.StreaksAnalyticsController
import com.prinelix.android.ui.controllers.navigation.presentation.ISecondaryNavigationController
import com.prinelix.android.ui.controllers.sockets.domain.dto.SubscriptionType
import com.prinelix.android.ui.controllers.sockets.presentation.ISocketsController
import com.prinelix.android.ui.screens.streaks.main.domain.dto.FreezeUsedBottomSheetState
import com.prinelix.android.ui.screens.streaks.main.domain.dto.toScreenState
import com.prinelix.android.ui.screens.streaks.main.domain.entity.FreezeUsedBottomSheetEntity
import com.prinelix.android.ui.screens.streaks.main.domain.entity.StreaksScreenUIEvent
import com.prinelix.android.ui.screens.streaks.main.domain.interactor.StreaksInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import java.time.Instant
import java.time.LocalDateTime
import java.time.ZoneId
import javax.inject.Inject
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import com.prinelix.android.dagger.qualifiers.HomeNavigationController

@HiltViewModel
class StreaksViewModel @Inject constructor(
    @HomeNavigationController private val navigationController: ISecondaryNavigationController,
    private val socketsController: ISocketsController,
    internal val analyticsController: StreaksAnalyticsController,
    private val interactor: StreaksInteractor,
    private val freezeUsedBottomSheetEntity: FreezeUsedBottomSheetEntity
) : CommonFlowViewModel<StreaksViewState, StreaksFlows, EmptyArgs>(
    StreaksFlows()
),
    IComposeNavigationViewModel {

    companion object{
        /**
         * Replaces a missing freeze or streak count; a freeze count equal to it marks the last
         * freeze as used.
         */
        private const val DEFAULT_VALUE = 0
    }

    /**
     * A controller that is itself a NavHostController pops its back stack directly; any other
     * controller uses its own navigateBack.
     */
    override fun onStart() {
        when (navigationController) {
            is NavHostController -> navigationController.popBackStack()
            else -> navigationController.navigateBack()
        }
    }

    fun onUIEvent(event: StreaksScreenUIEvent) {
        when (event) {
            is StreaksScreenUIEvent.NavigateBack -> onStart()
            is StreaksScreenUIEvent.FreezeUsedBottomSheetDismissed ->
                viewModelFlows.freezeUsedBottomSheetStateFlow.value = null
            is StreaksScreenUIEvent.FaqOpened -> {
                // The current and fallback screen names are both read at click time; opening
                // question 3 sends faq question number = 3 with the two screen names.
                val click = StreakPageFaqClick()
                click.eventType = "Streak page faq click"
                click.eventProperties = mutableMapOf<String, Any?>(
                    "faq question number" to event.number,
                    "previous source screen" to analyticsController.getFallbackScreenName(),
                    "source screen" to analyticsController.getCurrentAnalyticsScreenName(),
                )
                ampli.track(click)
            }
        }
    }

    override fun observe(lifecycleOwner: LifecycleOwner) {
        // A null shared source contributes nothing, and flatMapLatest cancels the previous STREAKS
        // stream when a new shared source arrives; items that are not StreaksSubscription are
        // dropped.
        val subscriptionSource = socketsController.sharedFlow()
            .flatMapLatest { sharedFlow ->
                if (sharedFlow != null) {
                    sharedFlow.source.invoke(SubscriptionType.STREAKS)
                } else {
                    emptyFlow()
                }
            }
            .map { it as? StreaksSubscription }
            .filterNotNull()

        CommonViewModel.launchWhen(lifecycleOwner, CommonViewModel.defaultLifecycleState) {
            subscriptionSource.collect{
                // Each pushed subscription overwrites the whole screen state, including the state
                // set by the initial load.
                viewModelFlows.screenStateFlow.value = it.streaks.toScreenState()
            }
        }
    }

    init {
        addInteractor(interactor)
        launchWithContext {
            // A failed load (null result) leaves the skeleton state in place.
            val state = interactor.getData()?.toScreenState() ?: return@launchWithContext
            viewModelFlows.screenStateFlow.value = state
            viewModelFlows.freezeUsedBottomSheetStateFlow.value = state.run {
                val now = LocalDateTime.now()
                val entity = freezeUsedBottomSheetEntity

                // A null streak state also passes this check, since null is not 0.
                if (!days.isEmpty() && streakState?.currentStreakCount != 0) {
                    val todayIndex = days.indexOfLast { it is StreakDayItem.Day && it.isToday }
                    // The previous day is checked while the next one is still pending
                    val checkedIndex = if (todayIndex != days.lastIndex) {
                        if ((days.getOrNull(todayIndex + 1) as? StreakDayItem.Day)?.status == StreakStatus.PENDING) {
                            todayIndex - 1
                        } else {
                            todayIndex + 1
                        }
                    } else {
                        todayIndex - 1
                    }

                    // Only a frozen checked day can produce the sheet.
                    if ((days.getOrNull(checkedIndex) as? StreakDayItem.Day)?.status == StreakStatus.FROZEN) {
                        val preferences = entity.preferences
                        val lastShownTime = LocalDateTime.ofInstant(
                            Instant.ofEpochMilli(preferences.lastTimeFreezeBottomSheetShown),
                            ZoneId.systemDefault()
                        )
                        // Shown at most once a day
                        if (now.dayOfYear != lastShownTime.dayOfYear) {
                            // Stamping the show time here keeps a reopen on the same day from
                            // showing the sheet again.
                            preferences.lastTimeFreezeBottomSheetShown =
                                now.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli()
                            FreezeUsedBottomSheetState(
                                days = days,
                                isLastFreezeUsed = (freezeState?.freezeCount ?: DEFAULT_VALUE) == DEFAULT_VALUE
                            )
                        } else null
                    } else null
                } else null
            }?.also { state ->
                analyticsController.trackTutorialView(
                    type = if (state.isLastFreezeUsed) {
                        StreakTutorialView.Type.OUT_OF_FREEZES
                    } else {
                        StreakTutorialView.Type.FREEZE_USED
                    }
                )
            }
            // Counts every frozen day in the loaded list and skips non-day items.
            val freezeUsedCountOnLastWeek: Int = state.days.count {
                it is StreakDayItem.Day && it.status == StreakStatus.FROZEN
            }

            // Tracked on every creation, even when no sheet is shown, with missing counts reported
            // as 0.
            val pageView = StreakPageView()
            pageView.eventType = "Streak page view"
            pageView.eventProperties = mutableMapOf<String, Any?>(
                "freezes quantity" to (state.freezeState?.freezeCount ?: DEFAULT_VALUE),
                "freezes used last week" to freezeUsedCountOnLastWeek,
                "streak length" to (state.streakState?.currentStreakCount ?: DEFAULT_VALUE),
                "previous source screen" to analyticsController.getFallbackScreenName(),
                "source screen" to analyticsController.getCurrentAnalyticsScreenName(),
            )
            ampli.track(pageView)
        }
    }
}
