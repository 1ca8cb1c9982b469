/*
 * Flags whether memorize and practice-center content exist, plus optional memorize and questions
 * progress percentages.
 */
package com.prinelix.android.models.lesson

data class PracticeUnified(
    val hasMemorize: Boolean,
    val hasPracticeCenter: Boolean,
    val memorizeProgressPercent: Int?,
    val questionsProgressPercent: Int?
) {
    companion object
}
