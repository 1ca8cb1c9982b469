package app.comments

import app.codec.DeleteCommentAndGetVideoCommentsCountMutation
import app.graphql.input.LessonCommentDeleteInput
import kotlin.jvm.internal.Lambda

class EditCommentCall
/**
 * Zero-argument deferred request. Nothing is sent until invoke runs.
 */
constructor(val mapper: DeleteCommentResponseMapper, val lessonId: String, val materialId: String, val commentId: String) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // The outcome goes to the mapper's callback, and the value mutate returns is passed back
        // to the caller.
        return mapper.commentsRepository.mutate(DeleteCommentAndGetVideoCommentsCountMutation(lessonId, materialId, LessonCommentDeleteInput(commentId)), mapper.callback)
    }
}
