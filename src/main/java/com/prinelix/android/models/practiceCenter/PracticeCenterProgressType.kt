package com.prinelix.android.models.practiceCenter

/**
 * Separates ordinary practice progress from progress made while fixing mistakes.
 */
enum class PracticeCenterProgressType {
    Common,
    FixMistakes;
}
