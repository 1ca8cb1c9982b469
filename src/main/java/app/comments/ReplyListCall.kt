package app.comments

import app.codec2.DrabeRexCommentChildrenQuery
import kotlin.jvm.internal.Lambda

class ReplyListCall
/**
 * Deferred query for the replies under parentCommentId. Nothing is sent until invoke runs.
 */
constructor(val mapper: ReplyListResponseMapper, val lessonId: String, val materialId: String, val parentCommentId: String) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // This is a query rather than a mutation, and its results go to the mapper's callback.
        return mapper.commentsRepository.query(DrabeRexCommentChildrenQuery(lessonId, materialId, parentCommentId), mapper.callback)
    }
}
