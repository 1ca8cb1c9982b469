/*
 * Deferred call that stores watchedSeconds for videoId in lessonId, built when invoke runs and
 * sent through owner.repository with owner.callback.
 */
package app.content

import app.codec.StoreVideoWatchedSecondsV2Mutation
import app.graphql.input.LessonVideoStoreWatchedSecondsV2Input
import kotlin.jvm.internal.Lambda

class LessonVideoAction(
    val owner: LessonVideoResultMapper,
    val lessonId: String,
    val videoId: String,
    val watchedSeconds: Int,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = owner.repository.mutate(
        StoreVideoWatchedSecondsV2Mutation(
            lessonId,
            LessonVideoStoreWatchedSecondsV2Input(videoId, watchedSeconds),
        ),
        owner.callback,
    )
}
