/*
 * Analytics labels for the next step after memo cards, each carrying display text.
 */
package com.prinelix.android.ui.controllers.analytics.domain.dto

enum class MemoCardsNextStep(val text: String) {
    START_GAME("MomeCardsNextStep"),
    NOT_MEMORIZED("Practice cards not memorized")
}
