/*
 * Question filters offered on the screen, each carrying the string resource id used as its button
 * label.
 */
package com.prinelix.android.ui.screens.practiceCenter.domain.dto

import androidx.annotation.StringRes
import com.prinelix.android.R

enum class PractiseCenterQuestionFilter(@StringRes val title: Int) {
  All(R.string.practice_center_questions_filter_all_btn),
  Core(R.string.practice_center_questions_filter_core_btn),
  Mistakes(R.string.practice_center_questions_filter_mistakes_btn),
  Hard(R.string.practice_center_questions_filter_hard_btn)
}
