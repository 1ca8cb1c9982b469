/*
 * Deferred dislike of videoId: the mutation is built when invoke runs and sent through
 * owner.repository with owner.callback.
 */
package app.content

import app.codec.DislikeVideoMutation
import app.graphql.input.LessonVideoDislikeInput
import kotlin.jvm.internal.Lambda

class VideoAction(
    val owner: ContentErrorMapper,
    val videoId: String,
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? = owner.repository.mutate(
        DislikeVideoMutation(
            LessonVideoDislikeInput(videoId),
        ),
        owner.callback
    )
}
