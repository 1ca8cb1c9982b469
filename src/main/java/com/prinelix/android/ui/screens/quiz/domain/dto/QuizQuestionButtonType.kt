/*
 * Lists the kinds of action button a quiz question can show, with NONE meaning no button.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

enum class QuizQuestionButtonType {
    SUBMIT,
    CHECK,
    Q_AND_A,
    EXPLAIN,
    SKIP,
    RESULTS,
    FINISH,
    NEXT,
    SHOW_ANSWER,
    NONE,
}
