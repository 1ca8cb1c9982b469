/*
 * Converts the GraphQL video progress fragment into the local VideoProgress. Each GraphQL status
 * maps one to one onto VideoProgressStatus, and the other fields are copied unchanged.
 */
package com.prinelix.android.models.lesson.video

import com.prinelix.android.graphQL.fragment.VideoProgress as GraphQlVideoProgress
import com.prinelix.android.graphQL.type.VideoProgressStatus as GraphQlVideoProgressStatus

@JvmName("fromGraphQLVideoProgress")
fun GraphQlVideoProgress.toVideoProgress(): VideoProgress {
    return VideoProgress(
        status = when (status) {
            GraphQlVideoProgressStatus.STARTED -> {
                VideoProgressStatus.STARTED
            }
            GraphQlVideoProgressStatus.COMPLETED -> {
                VideoProgressStatus.COMPLETED
            }
            // UNKNOWN__ carries unrecognised server values through, and the local enum then treats
            // them as neither started nor completed.
            GraphQlVideoProgressStatus.UNKNOWN__ -> {
                VideoProgressStatus.UNKNOWN__
            }
        },
        seconds = seconds,
        finished = finished,
        readyForPractice = readyForPractice,
    )
}
