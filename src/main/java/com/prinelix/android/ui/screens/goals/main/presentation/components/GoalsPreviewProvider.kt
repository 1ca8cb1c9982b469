/*
 * Supplies one sample GoalsViewState for Compose previews, with every field wrapped in its own
 * MutableStateFlow. The goals widget holds a single GoalItem with total 3 and progress 2, inside
 * Content whose total is also 3. The sample also includes an active raffle with a three-part
 * timer, one prize, a past raffle, and a congratulations state with an empty URL and false. The
 * tutorial is set to the PRIZES step with no overlay.
 */
package com.prinelix.android.ui.screens.goals.main.presentation.components

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

import com.prinelix.android.R
import com.prinelix.android.models.goals.Goal
import com.prinelix.android.models.goals.Prize
import com.prinelix.android.ui.screens.goals.main.domain.dto.ActiveRaffleWidgetState
import com.prinelix.android.ui.screens.goals.main.domain.dto.CongratulationsState
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalItem
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsTutorialStep
import com.prinelix.android.ui.screens.goals.main.domain.dto.GoalsWidgetState
import com.prinelix.android.ui.screens.goals.main.domain.dto.RaffleBanner
import com.prinelix.android.ui.screens.goals.main.domain.dto.RaffleWithResults
import com.prinelix.android.ui.screens.goals.main.presentation.GoalsViewState

import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.flow.MutableStateFlow

import kotlin.random.Random

/**
 * Used with a preview parameter annotation. Each element of values becomes one rendered preview,
 * so this provider yields exactly one.
 */
class GoalsPreviewProvider : PreviewParameterProvider<GoalsViewState> {
    /**
     * This is a getter rather than a stored property, so every read builds new flows and a new
     * sequence. The past raffle's third argument comes from Random on each read, so that value can
     * differ between reads while all the other values stay fixed.
     */
    override val values: Sequence<GoalsViewState>
        get() = sequenceOf(
            GoalsViewState(
                isSubscribed = MutableStateFlow(value = false),
                topBannerState = MutableStateFlow(RaffleBanner.preview()),
                goalsWidgetState = MutableStateFlow(
                    GoalsWidgetState.Content(
                        dailyTicketCount = 3,
                        descriptionStringRes = R.string.frontend_calendar_tmstl_caption_start,
                        goals = arrayOf(GoalItem("Goal Name", Goal.Kind.VIDEOS, requiredCount = 3, userCompletedCount = 2)).toPersistentList(),
                        false,
                        null,
                    ),
                ),
                activeRaffleTitle = MutableStateFlow("Raffle widjet"),
                activeRaffleWidgetState = MutableStateFlow(
                    ActiveRaffleWidgetState.Content(
                        ticketsCount = 3,
                        formattedEndTime = "20.09.29",
                        timerState = ActiveRaffleWidgetState.Content.TimerState(
                            ActiveRaffleWidgetState.Content.TimeUnit(ActiveRaffleWidgetState.Content.TimeUnit.Type.HOURS, 3),
                            ActiveRaffleWidgetState.Content.TimeUnit(
                                ActiveRaffleWidgetState.Content.TimeUnit.Type.DAYS,
                                2,
                            ),
                            ActiveRaffleWidgetState.Content.TimeUnit(
                                ActiveRaffleWidgetState.Content.TimeUnit.Type.MINUTES,
                                2,
                            ),
                        ),
                        isTutorialEnabled = false,
                    ),
                ),
                middleBannerState = MutableStateFlow(RaffleBanner.preview()),
                prizesState = MutableStateFlow(persistentListOf(Prize("", true, "Prize Name", 2))),
                bottomBannerState = MutableStateFlow(RaffleWithResults("title", 3, Random.nextInt().toString())),
                raffleWinners = MutableStateFlow(CongratulationsState("", false)),
                selectedPrize = MutableStateFlow(GoalsTutorialStep.PRIZES),
                error = MutableStateFlow(value = null),
            ),
        )
}
