/*
 * Holds a streak count with an optional status; the empty companion object gives companion
 * extensions a receiver.
 */
package com.prinelix.android.models.streaks

data class CurrentStreak(
    val count: Int, val status: StreakStatus?
){
    companion object
}
