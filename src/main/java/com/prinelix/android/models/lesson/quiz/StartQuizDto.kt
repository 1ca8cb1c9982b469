/*
 * Wraps a nullable, element-untyped list of quiz passing questions, so readers must cast its items
 * themselves.
 */
package com.prinelix.android.models.lesson.quiz

data class StartQuizDto(
    val quizPassingQuestions: ArrayList<*>?
) {

    /**
     * Equal when both lists are null, or when they have the same size and pairwise-equal elements
     * in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is StartQuizDto) {
            return false
        }
        val that = other
        return if (quizPassingQuestions != that.quizPassingQuestions) {
            false
        } else true
    }

    /**
     * A null list hashes to 0, which agrees with equals treating two nulls as equal.
     */
    override fun hashCode(): Int {
        return quizPassingQuestions?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "StartQuizDto(quizPassingQuestions=$quizPassingQuestions)"
    }

}
