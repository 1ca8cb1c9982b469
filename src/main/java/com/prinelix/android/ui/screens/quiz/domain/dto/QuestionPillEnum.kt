/*
 * Fixed set of question pill kinds, each with an ordinal from its order.
 */
package com.prinelix.android.ui.screens.quiz.domain.dto

enum class QuestionPillEnum {
    CORE, HARD, FROM_PAST_EXAM
}
