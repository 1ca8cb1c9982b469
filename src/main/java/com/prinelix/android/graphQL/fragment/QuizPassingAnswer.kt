/*
 * Models the QuizPassingAnswer fragment as __typename plus two optional inline-fragment holders,
 * one for text answers and one for complex text answers. Each holder pairs its own __typename with
 * the fragment data it wraps. Equality, hashing and toString are value-based at both levels, so
 * two answers are equal only when the type name and both holders match.
 */
package com.prinelix.android.graphQL.fragment

import com.apollographql.apollo.api.Fragment

/**
 * Either holder may be null. Nothing in this class checks which holders are set against
 * __typename; that is left to whoever builds the instance.
 */
class QuizPassingAnswer(
    val __typename: String,
    val onQuizPassingTextAnswer: OnQuizPassingTextAnswer?,
    val onQuizPassingComplexTextAnswer: OnQuizPassingComplexTextAnswer?,
) : Fragment.Data {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is QuizPassingAnswer) return false
        return __typename == other.__typename && onQuizPassingTextAnswer == other.onQuizPassingTextAnswer && onQuizPassingComplexTextAnswer == other.onQuizPassingComplexTextAnswer
    }

    override fun hashCode(): Int {
        var result = __typename.hashCode()
        // A null holder adds 0. Example: with both holders null, the result is 31 * (31 * h + 0) +
        // 0 = 961 * h, where h is the hash of __typename.
        result = 31 * result + onQuizPassingTextAnswer.hashCode()
        result = 31 * result + onQuizPassingComplexTextAnswer.hashCode()
        return result
    }

    override fun toString(): String = "QuizPassingAnswer(__typename=$__typename, onQuizPassingTextAnswer=$onQuizPassingTextAnswer, onQuizPassingComplexTextAnswer=$onQuizPassingComplexTextAnswer)"

    /**
     * Nested holders are not Fragment.Data themselves. Their equality includes the wrapped
     * fragment, so it depends on that class's own equals and hashCode.
     */
    class OnQuizPassingComplexTextAnswer(
        val __typename: String,
        val quizPassingComplexTextAnswer: QuizPassingComplexTextAnswer,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnQuizPassingComplexTextAnswer) return false
            return __typename == other.__typename && quizPassingComplexTextAnswer == other.quizPassingComplexTextAnswer
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + quizPassingComplexTextAnswer.hashCode()
            return result
        }

        override fun toString(): String = "OnQuizPassingComplexTextAnswer(__typename=$__typename, quizPassingComplexTextAnswer=$quizPassingComplexTextAnswer)"
    }

    /**
     * Same shape and rules as OnQuizPassingComplexTextAnswer, wrapping QuizPassingTextAnswer
     * instead.
     */
    class OnQuizPassingTextAnswer(
        val __typename: String,
        val quizPassingTextAnswer: QuizPassingTextAnswer,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is OnQuizPassingTextAnswer) return false
            return __typename == other.__typename && quizPassingTextAnswer == other.quizPassingTextAnswer
        }

        override fun hashCode(): Int {
            var result = __typename.hashCode()
            result = 31 * result + quizPassingTextAnswer.hashCode()
            return result
        }

        override fun toString(): String = "OnQuizPassingTextAnswer(__typename=$__typename, quizPassingTextAnswer=$quizPassingTextAnswer)"
    }
}
