package app.content

import app.codec.CompleteDrabeRexMutation
import app.graphql.input.LessonDrabeRexCompleteInput
import kotlin.jvm.internal.Lambda

class DrabeRexLessonAction(
    val owner: LessonDrabeRexResultMapper,
    val lessonId: String,
    val drabeRexId: String,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Deferred call that marks drabeRexId complete in lessonId, with the result going to
     * owner.callback.
     */
    override fun invoke(): Any? = owner.repository.mutate(
        CompleteDrabeRexMutation(
            lessonId,
            LessonDrabeRexCompleteInput(drabeRexId),
        ),
        owner.callback,
    )
}
