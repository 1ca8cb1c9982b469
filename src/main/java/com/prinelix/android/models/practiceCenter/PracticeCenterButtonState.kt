/*
 * Models the practice center button as one of four closed states: three carry a question number,
 * while BackToLesson carries nothing.
 */
package com.prinelix.android.models.practiceCenter

sealed interface PracticeCenterButtonState {
    data class AnswerQuestions(val questionNumber: Int) : PracticeCenterButtonState
    data object BackToLesson : PracticeCenterButtonState
    data class RandomQuestions(val questionNumber: Int) : PracticeCenterButtonState
    data class FixingMistakes(val questionNumber: Int) : PracticeCenterButtonState
}
