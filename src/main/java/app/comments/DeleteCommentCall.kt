/*
 * Wraps a like-comment mutation for one comment id in a no-argument function; each invoke sends it
 * through the mapper's repository and registers the mapper's callback.
 */
package app.comments

import com.apollographql.apollo.ApolloCall

import app.codec.LikeCommentMutation
import app.graphql.input.LessonCommentLikeInput

class DeleteCommentCall
constructor(val mapper: VoteCommentResponseMapper, val commentId: String) : () -> ApolloCall<LikeCommentMutation.Data> {

    override fun invoke(): ApolloCall<LikeCommentMutation.Data> {
        return mapper.commentsRepository.mutate(LikeCommentMutation(LessonCommentLikeInput(commentId)), mapper.callback)
    }
}
