/*
 * Converts the GraphQL quiz progress status into the app's own enum.
 */
@file:JvmName("QuizProgressStatusKt")

package com.prinelix.android.models.lesson.quiz

/**
 * Each constant maps to its same-named counterpart; the when has no else branch, so a constant
 * added to the GraphQL enum breaks compilation until it is mapped here.
 */
fun com.prinelix.android.graphQL.type.QuizProgressStatus.toQuizProgressStatus() =
    when (this) {
        com.prinelix.android.graphQL.type.QuizProgressStatus.STARTED -> QuizProgressStatus.STARTED
        com.prinelix.android.graphQL.type.QuizProgressStatus.COMPLETED -> QuizProgressStatus.COMPLETED
        com.prinelix.android.graphQL.type.QuizProgressStatus.PROCESSING -> QuizProgressStatus.PROCESSING
        com.prinelix.android.graphQL.type.QuizProgressStatus.FAILED -> QuizProgressStatus.FAILED
        com.prinelix.android.graphQL.type.QuizProgressStatus.UNKNOWN__ -> QuizProgressStatus.UNKNOWN__
    }
