/*
 * Current and best streak counts; the empty companion lets other code attach extension members to
 * it.
 */
package com.prinelix.android.ui.screens.streaks.main.domain.dto

data class StreakStateItem(
    val currentStreakCount: Int,
    val bestStreakCount: Int,
) {

    companion object
}
