/*
 * Extension checks on `QuizFlows` decide which feedback follows a correct, submittable answer in
 * gamified mode. `hasMatchingLevel` reports whether the current streak value equals a defined
 * animation level. `shouldShowAnimation` excludes those cases and also requires the past-exam flag
 * and a positive `shouldTrigger(0.8f)` from a non-null random controller.
 */
package com.prinelix.android.ui.screens.quiz.domain.entity

import com.prinelix.android.ui.controllers.random.RandomController
import com.prinelix.android.ui.screens.quiz.domain.dto.InRowAnimation
import com.prinelix.android.ui.screens.quiz.presentation.base.QuizFlows

/**
 * Checks whether the in-row celebration animation should be shown.
 *
 * @param randomController Random source deciding whether to show it; nothing is shown when `null`.
 * @return `true` when the animation should be displayed.
 */
fun QuizFlows<*>.shouldShowAnimation(randomController: RandomController?): Boolean =
    isGamifiedEnabled &&
        isFromPastExam() &&
        isSubmittable &&
        isCurrentCorrect &&
        !hasMatchingLevel() &&
        randomController?.shouldTrigger(0.8f) == true

/**
 * Checks whether the current correct-answer streak matches a known animation level.
 *
 * @return `true` when the current streak should trigger level-specific feedback.
 */
fun QuizFlows<*>.hasMatchingLevel(): Boolean {
    // If any of the three flags is false, the streak value is never read.
    if (!isGamifiedEnabled || !isSubmittable || !isCurrentCorrect) {
        return false
    }

    // True when the current value of `animationDelayFlow` equals any level's
    // `correctAnswersInRow`. A value that sits between two levels gives false.
    val level = animationDelayFlow.value
    return InRowAnimation.Level.entries.any { it.correctAnswersInRow == level }
}
