/*
 * Parcelable progress through the current practice center level, with two secondary constructors
 * that derive the remaining counts from fewer inputs; Kotlin picks one of them by the types and
 * order of the arguments.
 */
package com.prinelix.android.models.lesson.practiceCenter

import android.os.Parcelable
import com.prinelix.android.models.practiceCenter.PracticeCenterLevel
import kotlinx.parcelize.Parcelize

@Parcelize
data class PracticeCenterProgress(
    val level: PracticeCenterLevel,
    /**
     * The questions count that the user must answer to reach the next level.
     */
    val totalQuestionsCount: Int,
    /**
     * The number of questions to be fixed
     */
    val mistakenQuestionsCount: Int,
    /**
     * The number of questions that have been answered correctly.
     */
    val answeredCorrectlyQuestionsCount: Int,
    /**
     * The number of questions left to complete the current level.
     */
    val unansweredQuestionsCount: Int,
    /**
     * How many correct answers are still needed to go to the next level.
     */
    val needAnswerToNextLevel: Int,
    ): Parcelable {

    /**
     * Fixes the level total at 20 and derives needed answers from it, so 5 correct gives 15;
     * unanswered is stored as passed, not computed.
     */
    constructor(
        level: PracticeCenterLevel,
        mistakenQuestionsCount: Int,
        answeredCorrectlyQuestionsCount: Int,
        unansweredQuestionsCount: Int
    ) : this(level, 20, mistakenQuestionsCount,
        answeredCorrectlyQuestionsCount, unansweredQuestionsCount, 20 - answeredCorrectlyQuestionsCount)

    /**
     * Level comes last and the caller supplies the total; unanswered is the total minus the
     * correct answers, so 30 and 12 give 18, while needAnswerToNextLevel is passed through
     * unchanged.
     */
    constructor(
        nextLevelQuestionsCount: Int,
        fixingMistakeQuestionsCount: Int,
        nextLevelAnsweredCorrectlyQuestionsCount: Int,
        needAnswerToNextLevel: Int,
        level: PracticeCenterLevel
    ) : this(level, nextLevelQuestionsCount, fixingMistakeQuestionsCount,
        nextLevelAnsweredCorrectlyQuestionsCount, nextLevelQuestionsCount - nextLevelAnsweredCorrectlyQuestionsCount,
        needAnswerToNextLevel)

    companion object
}
