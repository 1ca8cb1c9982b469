/*
 * Pairs a QuizRiveAnimation built on R.string.quiz_fire with a streak level.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

import com.prinelix.android.R

class InRowAnimation(val level: Level) : QuizRiveAnimation(R.string.quiz_fire) {

    /**
     * Thresholds step up by five, from 5 to 30.
     */
    enum class Level(val correctAnswersInRow: Int) {
        FIRST(5),
        SECOND(10),
        THIRD(15),
        FOURTH(20),
        FIFTH(25),
        SIXTH(30),
        ;
        companion object
    }

    companion object
}
