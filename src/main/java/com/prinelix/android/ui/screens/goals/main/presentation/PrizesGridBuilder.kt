/*
 * Builds the goals screen's lazy grid content from a set of Compose states, in a fixed
 * top-to-bottom order. The order is top banner, goals widget, an optional subscribe button, active
 * raffle title and widget, middle banner, prizes heading or skeleton, the prize items and the
 * bottom banner. The class is itself a (LazyGridScope) -> Unit function, so an instance can be
 * passed wherever grid content is expected. Each invoke reads the current state values and emits
 * items from them, skipping sections whose value is null.
 */
package com.prinelix.android.ui.screens.goals.main.presentation

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.State
import com.prinelix.android.arch.utils.ext.fullWidthItem
import com.prinelix.android.models.goals.Prize
import com.prinelix.android.ui.screens.goals.main.domain.dto.ActiveRaffleWidgetState
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsTopBanner
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsTutorialStep
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsUIEvent
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsWidgetState
import com.prinelix.android.ui.screens.goals.main.domain.dto.RaffleBanner
import com.prinelix.android.ui.screens.goals.main.domain.dto.RaffleWithResults
import com.prinelix.android.ui.screens.goals.main.presentation.components.cardRadius
import com.prinelix.android.ui.screens.goals.main.presentation.components.prizesGridItems
import kotlinx.collections.immutable.ImmutableList

internal class PrizesGridBuilder(
    private val onUIEvent: (GoalsUIEvent) -> Unit,
    private val viewState: GoalsViewState,
    private val topBannerState: State<GoalsTopBanner?>,
    private val goalsWidgetState: State<GoalsWidgetState>,
    private val isSubscribedState: State<Boolean>,
    private val activeRaffleState: State<ActiveRaffleWidgetState?>,
    private val activeRaffleTitleState: State<String?>,
    private val middleBannerState: State<RaffleBanner?>,
    private val prizesState: State<ImmutableList<Prize>>,
    private val bottomBannerState: State<RaffleWithResults?>,
) : (LazyGridScope) -> Unit {
    override fun invoke(scope: LazyGridScope) {
        with(scope) {
            // Both banner variants use the key raffleTopBanner, which cannot clash because only
            // one branch emits per pass. Any other value, including null, adds no item.
            when (val topBanner = topBannerState.value) {
                is RaffleBanner -> fullWidthItem("raffleTopBanner") {
                    topBannerItem(topBanner)
                }

                is RaffleWithResults -> fullWidthItem("raffleTopBanner") {
                    topBannerResultsItem(bannerWithResults = topBanner, onUIEvent)
                }

                else -> {}
            }
            // This local shadows the property, so the widget item and the later skeleton check
            // both use the same value read here.
            val goalsWidgetState = goalsWidgetState.value
            fullWidthItem("goalsWidget") {
                goalsWidgetItem(goalsWidgetState, onUIEvent)
            }

            // Shown only when isSubscribedState is false. Unlike its neighbours, this item and the
            // bottom banner are emitted without a key.
            if (isSubscribedState.value.not()) {
                fullWidthItem {
                    subscribeButtonItem(onUIEvent)
                }
            }

            val activeRaffle = activeRaffleState.value
            val activeRaffleTitle = activeRaffleTitleState.value
            // The title is emitted only together with the widget, so a title without an active
            // raffle never appears. The title value itself may be null.
            if (activeRaffle != null) {
                fullWidthItem("activeRaffleTitle") {
                    activeRaffleTitleItem(activeRaffle, activeRaffleTitle)
                }
                fullWidthItem("activeRaffle") {
                    activeRaffleItem(
                        activeRaffle = activeRaffle,
                        onUIEvent = onUIEvent,
                    )
                }
            }


            middleBannerState.value?.let { banner ->
                fullWidthItem("middleBanner") {
                    middleBannerItem(banner)
                }
            }

            val prizesList = prizesState.value
            val isPrizesEmpty = prizesList.isEmpty()

            // For example, an empty list while the goals widget is a Skeleton shows the prizes
            // skeleton. An empty list once the widget has loaded shows neither heading nor
            // skeleton, and itemsIndexed below then adds nothing.
            if (!isPrizesEmpty) {
                fullWidthItem("prizesTitle", content = prizesTitleLambda)
            } else if (goalsWidgetState.isSkeleton()) {
                fullWidthItem("prizesSkeleton", content = prizesSkeletonLambda)
            }

            // While the tutorial is on, the first prize reports itself as the PRIZES target.
            prizesGridItems(prizesList, goalsWidgetState.isTutorialEnabled) {
                onUIEvent(GoalsUIEvent.TutorialTargetLocated(GoalsTutorialStep.PRIZES, it, cardRadius))
            }

            bottomBannerState.value?.let { bottomBanner ->
                val isListNotEmpty = prizesState.value.isNotEmpty()
                fullWidthItem {
                    bottomBannerItem(bottomBanner, isListNotEmpty, onUIEvent)
                }
            }
        }
    }
}
