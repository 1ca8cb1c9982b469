/*
 * Seven fixed constants naming practice question categories, with no attached data or behavior.
 */
package com.prinelix.android.ui.screens.quiz.presentation.practiceCenter.questionByTypes

enum class PracticeCenterQuestionsType{
    ReviewAnswered,
    ReAnswer,
    TermFixingMistakes,
    Mistake,
    Unanswered,
    CoreChallenge,
    PopQuiz
}
