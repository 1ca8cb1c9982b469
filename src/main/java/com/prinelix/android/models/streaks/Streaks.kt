/*
 * Groups the current streak, the freeze and best-streak counts, and a mutable list of days.
 */
package com.prinelix.android.models.streaks

data class Streaks(
    val currentStreak: CurrentStreak,
    val freezeCount: Int,
    val bestStreakCount: Int,
    val days: ArrayList<StreakDay>
){
    companion object
}
