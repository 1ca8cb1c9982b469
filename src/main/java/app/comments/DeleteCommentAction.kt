/*
 * Function object that, when invoked, builds an UnlikeCommentMutation for commentId and sends it
 * through the CommentsRequest's commentsRepository with that presenter's callback, returning the
 * resulting ApolloCall.
 */
package app.comments

import com.apollographql.apollo.ApolloCall

import app.codec.UnlikeCommentMutation
import app.graphql.input.LessonCommentUnlikeInput

class DeleteCommentAction(
    val presenter: CommentsRequest,
    val commentId: String
) : () -> ApolloCall<UnlikeCommentMutation.Data> {

    override fun invoke(): ApolloCall<UnlikeCommentMutation.Data> {
        return presenter.commentsRepository
            .mutate(
                UnlikeCommentMutation(
                    LessonCommentUnlikeInput(
                        commentId
                    )
                ),
                presenter.callback
            )
    }
}
