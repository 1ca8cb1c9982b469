/*
 * Maps practice-center levels to string resources and builds the progress sentence shown for a
 * selected level. buildProgressText compares the user's level with the selected level by enum
 * ordinal and picks a locked, in-progress or not-started text. For Sweet and Hero in progress, it
 * fills in the number of questions still unanswered.
 */
package com.prinelix.android.ui.screens.practiceCenter.domain

import android.content.Context
import androidx.annotation.StringRes
import com.prinelix.android.R
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import com.prinelix.android.ui.screens.practiceCenter.domain.dto.PracticeCenterProgressBarData

object PracticeCenterTextsEntity {

    /**
     * The when covers all four levels without an else, so adding a level breaks compilation until
     * it gets a resource here.
     */
    @StringRes
    fun getLevelNameResId(level: PracticeCenterLevel): Int {
        return when (level) {
            PracticeCenterLevel.Noob -> R.string.practice_title_level_noob
            PracticeCenterLevel.Sweet -> R.string.practice_title_level_sweet
            PracticeCenterLevel.Legend -> R.string.practice_title_level_legend
            PracticeCenterLevel.Hero -> R.string.practice_title_level_hero
        }
    }

    fun buildProgressText(
        context: Context,
        selectedLevel: PracticeCenterLevel,
        userLevel: PracticeCenterLevel,
        practiceCenterProgressBarData: PracticeCenterProgressBarData
    ): String {
        return when {
            // The selected level's ordinal is above the user's. Only Legend and Hero have a locked
            // text; any other level yields an empty string.
            userLevel.ordinal < selectedLevel.ordinal -> {
                when (selectedLevel) {
                    PracticeCenterLevel.Legend -> context.getString(R.string.practice_text_progress_locked_legend)
                    PracticeCenterLevel.Hero -> context.getString(R.string.practice_text_progress_locked_hero)
                    else -> ""
                }
            }

            // The user is on the selected level. Sweet and Hero format the remaining count: with
            // 40 total and 25 answered, the argument is "15". Legend has a fixed text, and Noob
            // falls to the empty string.
            userLevel == selectedLevel -> {
                when (selectedLevel) {
                    PracticeCenterLevel.Sweet -> {
                        context.getString(
                            R.string.practice_text_progress_in_progress_sweet,
                            (practiceCenterProgressBarData.totalQuestions - practiceCenterProgressBarData.answeredQuestions).toString(),
                        )
                    }

                    PracticeCenterLevel.Hero -> {
                        context.getString(
                            R.string.practice_text_progress_in_progress_hero,
                            (practiceCenterProgressBarData.totalQuestions - practiceCenterProgressBarData.answeredQuestions).toString(),
                        )
                    }

                    PracticeCenterLevel.Legend -> context.getString(R.string.practice_text_progress_in_progress_legend)

                    else -> ""
                }
            }

            else -> {
                // The user's ordinal is higher than the selected one. This inner when lists all
                // four levels, so no empty fallback is needed.
                when (selectedLevel) {
                    PracticeCenterLevel.Noob -> context.getString(R.string.practice_text_progress_not_started_noob)
                    PracticeCenterLevel.Sweet -> context.getString(R.string.practice_text_progress_not_started_sweet)
                    PracticeCenterLevel.Legend -> context.getString(R.string.practice_text_progress_in_progress_legend)
                    PracticeCenterLevel.Hero -> context.getString(R.string.practice_text_progress_not_started_hero)
                }
            }
        }
    }
}
