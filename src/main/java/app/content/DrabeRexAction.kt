package app.content

import app.codec.DislikeDrabeRexMutation
import app.graphql.input.LessonDrabeRexDislikeInput
import kotlin.jvm.internal.Lambda

class DrabeRexAction(
    val owner: DrabeRexResultMapper,
    val drabeRexId: String,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Deferred dislike of drabeRexId, with the result going to owner.callback.
     */
    override fun invoke(): Any? = owner.repository.mutate(
        DislikeDrabeRexMutation(
            LessonDrabeRexDislikeInput(drabeRexId),
        ),
        owner.callback
    )
}
