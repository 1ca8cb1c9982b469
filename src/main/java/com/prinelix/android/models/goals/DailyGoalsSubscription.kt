/*
 * Models the events delivered for daily goals. An event is either a bare new-notification signal
 * or an achievement event carrying text and a count. Because the interfaces are sealed, a when
 * over them can be exhaustive without an else branch.
 */
package com.prinelix.android.models.goals

sealed interface DailyGoalsSubscription {
    /**
     * The four goal events share this text-and-count shape, so handlers can treat them alike.
     */
    sealed interface AchievementEvent : DailyGoalsSubscription {
        val text: String
        val count: Int
    }

    data object NewNotification : DailyGoalsSubscription
    data class VideoGoalEvent(override val text: String, override val count: Int) : AchievementEvent
    data class FlashcardGoalEvent(override val text: String, override val count: Int) : AchievementEvent
    data class QuestionGoalEvent(override val text: String, override val count: Int) : AchievementEvent
    data class EarnTicketEvent(override val text: String, override val count: Int) : AchievementEvent
}
