/*
 * Lists the playroom achievement kinds and maps each one to its label string and icon drawable
 * resource ids.
 */
package com.prinelix.android.ui.dialogs.uiPlayroom.subPages.snackbar.domain.dto

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.prinelix.android.R

enum class PlayroomAchievementType {
    VIDEO,
    QUESTION,
    MEMORIZE,
    TICKET;

    /**
     * Gives a string resource id, not text; resolve it with a Context. Both `when` blocks cover
     * every constant, so a new constant will not compile until both have a branch.
     */
    val text
        @StringRes
        get() = when (this) {
            VIDEO -> R.string.play_room_achievement_video
            QUESTION -> R.string.play_room_achievement_question
            MEMORIZE -> R.string.play_room_achievement_memorize
            TICKET -> R.string.play_room_achievement_ticket
        }

    val icon
        @DrawableRes
        get() = when (this) {
            VIDEO -> R.drawable.ic_play_room_achevement_video
            QUESTION -> R.drawable.ic_play_room_achevement_question
            MEMORIZE -> R.drawable.ic_play_room_achevement_memorize
            TICKET -> R.drawable.ic_play_room_achevement_ticket
        }
}
