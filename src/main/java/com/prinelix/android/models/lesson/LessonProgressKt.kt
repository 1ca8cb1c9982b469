/*
 * Builds the app's LessonProgress from the GraphQL fragment, mapping the status one-to-one and
 * taking both progress counts from the caller.
 */
package com.prinelix.android.models.lesson

import com.prinelix.android.graphQL.fragment.LessonProgress as GraphQlLessonProgress
import com.prinelix.android.graphQL.type.LessonProgressStatus as GraphQlLessonProgressStatus

fun GraphQlLessonProgress.toLessonProgress(
    memorizeProgress: Int?,
    questionsProgress: Int?
) = LessonProgress(
    score = this.score,
    status = when (this.status) {
        // The when has no else branch, so a new GraphQL status constant will not compile until it
        // is mapped here.
        GraphQlLessonProgressStatus.STARTED -> LessonProgressStatus.STARTED
        GraphQlLessonProgressStatus.COMPLETED -> LessonProgressStatus.COMPLETED
        GraphQlLessonProgressStatus.UNKNOWN__ -> LessonProgressStatus.UNKNOWN__
    },
    memorizeProgress= memorizeProgress,
    questionsProgress = questionsProgress
)
