/*
 * Analytics use these values to tell apart the two screens that host the Fix Mistakes button.
 */
package com.prinelix.android.ui.controllers.analytics.domain.dto

/**
 * Screen where the Fix Mistakes button is shown.
 * For Quiz Result screen use QUIZ_RESULT.
 * For Unified Practice screen use UNIFIED_PRACTICE.
 */
enum class FixMistakesButtonLocationAnalytics {
    QUIZ_RESULT,
    UNIFIED_PRACTICE
}
