/*
 * Pairs each screen transition style with its enter and exit animation resources, so callers
 * choose one value instead of two ids.
 */
package com.prinelix.android.ui.screens.contentQuestions.questionsList.domain.dto

import androidx.annotation.AnimRes
import com.prinelix.android.R

enum class ScreenAnimation(
    @AnimRes val enterAnimation: Int,
    @AnimRes val exitAnimation: Int
) {
    BOTTOM_SHEET(enterAnimation = R.anim.anim_bottom_sheet_in, exitAnimation = R.anim.anim_bottom_sheet_exit),
    SLIDE_FROM_END(enterAnimation = R.anim.anim_slide_in_end, exitAnimation = R.anim.anim_slide_out_end),
    /**
     * Zero is not a valid resource id, so it marks no animation.
     */
    NONE(enterAnimation = 0, exitAnimation = 0),
}
