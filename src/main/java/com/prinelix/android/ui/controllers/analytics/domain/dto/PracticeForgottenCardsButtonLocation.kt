/*
 * Names the screens where the practice-forgotten-cards button can sit, for analytics.
 */
package com.prinelix.android.ui.controllers.analytics.domain.dto

enum class PracticeForgottenCardsButtonLocation {
    COLLECTIONS_PAGE,
    UNIFIED_PRACTICE,
    FINISHER_SCREEN
}
