/*
 * Steps follow declaration order. next and previous move by ordinal and return null past either
 * end, so PRIZES.next() and PROGRESS.previous() are both null.
 */
package com.prinelix.android.ui.screens.goals.main.domain.dto

enum class GoalsTutorialStep {
    PROGRESS, TICKETS, RAFFLE, PRIZES;

    fun next(): GoalsTutorialStep? {
        return entries.getOrNull(ordinal + 1)
    }

    fun previous(): GoalsTutorialStep? {
        return entries.getOrNull(ordinal - 1)
    }
}
