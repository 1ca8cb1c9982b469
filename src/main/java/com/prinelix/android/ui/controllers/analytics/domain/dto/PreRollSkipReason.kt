/*
 * Reasons an analytics event can record for a pre-roll ending early.
 */
package com.prinelix.android.ui.controllers.analytics.domain.dto

enum class PreRollSkipReason {
    PRESS_SKIP_BUTTON,
    LEAVES_LESSON_PAGE,
    LOADING_IS_FROZEN
}
