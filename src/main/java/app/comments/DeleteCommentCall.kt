package app.comments

import app.codec.LikeCommentMutation
import app.graphql.input.LessonCommentLikeInput
import kotlin.jvm.internal.Lambda

class DeleteCommentCall
/**
 * Deferred like request. Only the comment id is sent, with no lesson or material id.
 */
constructor(val mapper: VoteCommentResponseMapper, val commentId: String) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        // The outcome goes to the mapper's callback. The mutate return value is passed through.
        return mapper.commentsRepository.mutate(LikeCommentMutation(LessonCommentLikeInput(commentId)), mapper.callback)
    }
}
