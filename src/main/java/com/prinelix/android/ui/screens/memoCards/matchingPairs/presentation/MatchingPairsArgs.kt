/*
 * Parcelable arguments for the matching-pairs screen; each variant carries course and term ids,
 * and Lesson adds the lesson id and name.
 */
package com.prinelix.android.ui.screens.memoCards.matchingPairs.presentation

import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.common.domain.dto.simpleNameOf
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class MatchingPairsArgs : EmptyArgs() {
    /**
     * Built from the sealed parent class, so every subclass reports the same simple name.
     */
    private val tag = simpleNameOf(MatchingPairsArgs::class)
    abstract val courseId: String
    abstract val termId: String

    override val simpleName: String get() = tag

    @Parcelize
    data class Lesson(
        val lessonId: String,
        val lessonName: String,
        override val courseId: String,
        override val termId: String,
    ) : MatchingPairsArgs()

}
