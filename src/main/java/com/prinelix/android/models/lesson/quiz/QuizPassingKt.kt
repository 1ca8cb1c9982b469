/*
 * Maps the GraphQL QuizPassing fragment onto the Parcelable QuizPassing model. Every field is
 * copied one to one except status, which is converted through toQuizProgressStatus.
 */
package com.prinelix.android.models.lesson.quiz

fun com.prinelix.android.graphQL.fragment.QuizPassing.fromFragment(): QuizPassing =
    QuizPassing(
        duration = duration,
        finished = finished,
        status = status.toQuizProgressStatus(),
        grade = grade,
        id = id,
        questionsCount = questionsCount,
        score = score,
        timeLimit = timeLimit,
        secondsLeft = secondsLeft,
        streak = streak,
        bestStreak = bestStreak,
        fixedMistakesCount = fixedMistakesCount,
        timer = timer
    )
