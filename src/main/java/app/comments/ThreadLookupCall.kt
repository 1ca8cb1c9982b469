package app.comments

import app.codec.DeleteCommentAndGetQuizCommentsCountMutation
import app.graphql.input.LessonCommentDeleteInput
import kotlin.jvm.internal.Lambda

class ThreadLookupCall
/**
 * Zero-argument deferred request. Nothing is sent until invoke runs.
 */
constructor(val mapper: EditCommentResponseMapper, val lessonId: String, val materialId: String, val commentId: String) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // The outcome goes to the mapper's callback, and the value mutate returns is passed back
        // to the caller.
        return mapper.commentsRepository.mutate(DeleteCommentAndGetQuizCommentsCountMutation(lessonId, materialId, LessonCommentDeleteInput(commentId)), mapper.callback)
    }
}
