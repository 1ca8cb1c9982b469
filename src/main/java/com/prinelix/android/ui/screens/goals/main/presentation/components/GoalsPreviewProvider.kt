/*
 * Supplies one sample GoalsViewState for Compose previews, with every field wrapped in its own
 * MutableStateFlow. The goals widget holds a single GoalItem with total 3 and progress 2, inside
 * Content whose total is also 3. The sample also includes an active raffle with a three-part
 * timer, one prize, a past raffle, and a congratulations state with an empty URL and false. The
 * tutorial is set to the PRIZES step with no last step, and tutorialProvider does nothing.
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
                isRefreshing = MutableStateFlow(value = false),
                bannerState = MutableStateFlow(RaffleBanner.preview()),
                goalsState = MutableStateFlow(
                    GoalsWidgetState.Content(
                        total = 3,
                        level = R.string.frontend_calendar_tmstl_caption_start,
                        goals = arrayOf(GoalItem("Goal Name", Goal.Kind.VIDEOS, total = 3, progress = 2)).toPersistentList(),
                        false,
                        null,
                    ),
                ),
                activeRaffleTitle = MutableStateFlow("Raffle widjet"),
                activeRaffleState = MutableStateFlow(
                    ActiveRaffleWidgetState.Content(
                        participantsCount = 3,
                        ends = "20.09.29",
                        timerState = ActiveRaffleWidgetState.Content.TimerState(
                            ActiveRaffleWidgetState.Content.TimeUnit.create(null, 3),
                            ActiveRaffleWidgetState.Content.TimeUnit.create(
                                ActiveRaffleWidgetState.Content.TimeUnit.Type.DAYS,
                                2,
                            ),
                            ActiveRaffleWidgetState.Content.TimeUnit.create(
                                ActiveRaffleWidgetState.Content.TimeUnit.Type.MINUTES,
                                2,
                            ),
                        ),
                        isUserParticipating = false,
                    ),
                ),
                activeRaffle = MutableStateFlow(RaffleBanner.preview()),
                activePrizes = MutableStateFlow(persistentListOf(Prize(2, "", "Prize Name", true))),
                pastRaffle = MutableStateFlow(RaffleWithResults("title", 3, Random.B.c().toString())),
                congratulationsState = MutableStateFlow(CongratulationsState("", false)),
                tutorialStep = MutableStateFlow(GoalsTutorialStep.PRIZES),
                lastTutorialStep = MutableStateFlow(value = null),
                tutorialProvider = {},
            ),
        )
}
