/*
 * Three event kinds, each carrying a Streaks snapshot; the shared streaks property can be read
 * without matching on the kind.
 */
package com.prinelix.android.models.streaks

sealed interface StreaksSubscription {
    val streaks: Streaks

    data class FirstStreakEvent(override val streaks: Streaks) : StreaksSubscription
    data class NewStreakEvent(override val streaks: Streaks) : StreaksSubscription
    data class NewStreakAndFreezeEvent(override val streaks: Streaks) : StreaksSubscription
}
