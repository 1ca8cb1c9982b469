/*
 * Pairs a passing id and a finished flag with its QuestionPassingQuestion as a plain value.
 * Equality, hashing and the string form repeat the same three fields, so a new field must be added
 * to all three.
 */
package com.prinelix.android.models.lesson.quiz.separateQuestion

data class QuestionPassing(val id: String,
                                  val finished: Boolean,
                                  val question: QuestionPassingQuestion) {
    
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuestionPassing) return false
        val that = other
        if (id != that.id) return false
        return if (finished != that.finished) {
            false
        } else question == that.question
    }

    /**
     * Boolean.hashCode gives 1231 for true and 1237 for false. The question contributes its
     * generated data-class hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + finished.hashCode()
        result = 31 * result + question.hashCode()
        return result
    }

    override fun toString(): String {
        return "QuestionPassing(id=$id, finished=$finished, question=$question)"
    }
    
}
