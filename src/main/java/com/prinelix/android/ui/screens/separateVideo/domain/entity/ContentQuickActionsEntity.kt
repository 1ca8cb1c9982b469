/*
 * Edits the Rate action button inside a MutableStateFlow of ActionButtonsStates. updateButtons
 * maps every button through a transform in one atomic update. playDelayedDislikeAnimation calls it
 * three times, 200 ms and then 100 ms apart: it restores the last reaction and hides the pop-up,
 * then shows DISLIKE, then rebuilds Rate with the pop-up open.
 */
package com.prinelix.android.ui.screens.separateVideo.domain.entity

import com.prinelix.android.models.lesson.LessonContent
import com.prinelix.android.models.lesson.UserReaction
import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtons
import com.prinelix.android.ui.common.widjets.actionButtons.ActionButtonsStates
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.ContentId
import com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto.toContentId
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

internal object ContentQuickActionsEntity {

    fun MutableStateFlow<ActionButtonsStates>.findRateButton(): ActionButtons.Rate? {
        return value.actions.find { it is ActionButtons.Rate } as? ActionButtons.Rate
    }

    /**
     * isPopUpShown takes the argument first, then the previous value, then false. lastUserReaction
     * remembers the reaction from before a change: a previous LIKE with a current null gives LIKE,
     * and when the two match the older lastUserReaction is kept.
     */
    fun createRateButton(
        contentState: LessonContent?,
        previous: ActionButtons.Rate?,
        isPopUpShown: Boolean?
    ): ActionButtons.Rate {
        val current = contentState?.lessonItem?.pendingReaction
        return ActionButtons.Rate(
            userReaction = current,
            isPopUpShown = isPopUpShown ?: previous?.isPopUpShown ?: false,
            lastUserReaction = if (previous?.userReaction != current) {
                previous?.userReaction
            } else {
                previous?.lastUserReaction
            },
            contentId = contentState?.toContentId() ?: ContentId.Empty,
        )
    }

    fun MutableStateFlow<ActionButtonsStates>.updateButtons(
        transform: (ActionButtons) -> ActionButtons,
    ) {
        // update retries on contention, so transform may run more than once, and the list is
        // copied before replaceAll.
        update { current ->
            current.copy(
                actions = current.actions.toMutableList()
                    .apply {
                        replaceAll(transform)
                    }.toImmutableList(),
            )
        }
    }

    suspend fun MutableStateFlow<ActionButtonsStates>.playDelayedDislikeAnimation() {
        // Without a Rate button there is nothing to animate.
        val rate = findRateButton() ?: return

        updateButtons {
            when (it) {
                is ActionButtons.Rate -> {
                    rate.copy(
                        isPopUpShown = false, userReaction = rate.lastUserReaction
                    )
                }

                else -> it
            }
        }

        delay(200L)

        updateButtons {
            when (it) {
                is ActionButtons.Rate -> it.copy(userReaction = UserReaction.DISLIKED)
                else -> it
            }
        }

        delay(100L)

        // With contentState null, the rebuilt button gets userReaction null, lastUserReaction
        // DISLIKE carried over from the previous step, and contentId ContentId.Empty.
        updateButtons { toUpdate ->
            when (toUpdate) {
                is ActionButtons.Rate -> createRateButton(
                    contentState = null, previous = toUpdate, isPopUpShown = true
                )

                else -> toUpdate
            }
        }

    }
}
