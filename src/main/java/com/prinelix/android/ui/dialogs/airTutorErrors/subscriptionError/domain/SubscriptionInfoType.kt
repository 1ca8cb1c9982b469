/*
 * Defines the fixed set of info rows on the subscription error screen. Each row pairs an icon
 * drawable with a title string and a value string, so a screen can draw every row by iterating the
 * enum.
 */
package com.prinelix.android.ui.dialogs.airTutorErrors.subscriptionError.domain

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.prinelix.android.R

/**
 * values() returns entries in declaration order, so moving an entry moves its row; each id must be
 * a resource of the annotated type.
 */
enum class SubscriptionInfoType(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val infoRes: Int
) {
    /**
     * Each entry's value string shares its title string's resource name plus a _value suffix.
     */
    STUDY_GUIDE(
        iconRes = R.drawable.ic_tutor_abord_study_guide,
        titleRes = R.string.module_subscription_error_tutor_abord_study_guide,
        infoRes = R.string.module_subscription_error_tutor_abord_study_guide_value
    ),
    VIDEO(
        iconRes = R.drawable.ic_tutor_abord_video,
        titleRes = R.string.module_subscription_error_tutor_abord_video,
        infoRes = R.string.module_subscription_error_tutor_abord_video_value
    ),
    ONLINE(
        iconRes = R.drawable.ic_tutor_abord_online,
        titleRes = R.string.module_subscription_error_tutor_abord_online,
        infoRes = R.string.module_subscription_error_tutor_abord_online_value
    ),
    QA(
        iconRes = R.drawable.ic_tutor_abord_questions_answers,
        titleRes = R.string.module_subscription_error_tutor_abord_question_answers,
        infoRes = R.string.module_subscription_error_tutor_abord_question_answers_value
    ),
    PRICE(
        iconRes = R.drawable.ic_tutor_abord_price,
        titleRes = R.string.module_subscription_error_tutor_abord_price,
        infoRes = R.string.module_subscription_error_tutor_abord_price_value
    )
}
