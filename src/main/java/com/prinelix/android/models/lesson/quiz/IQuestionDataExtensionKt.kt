/*
 * Helpers that count correct and submitted questions in an array, and test one question's
 * correctness.
 */
@file:JvmName("IQuestionDataExtensionKt")

package com.prinelix.android.models.lesson.quiz

fun Array<IQuestionData>.countCorrect(): Int {
    // A null status counts as neither correct nor submitted.
    return count { it.status?.isCorrect == true }
}

fun Array<IQuestionData>.countSubmitted(): Int {
    return count { it.status?.isSubmitted == true }
}

inline val IQuestionData.isCorrect: Boolean
    get() {
        return status == QuizPassingQuestionStatus.CORRECT
    }
