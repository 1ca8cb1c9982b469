/*
 * Function object that, when invoked, builds an UpdateCommentMutation from id and newText and
 * sends it through the EditCommentRequest's commentsRepository with that presenter's callback,
 * returning the ApolloCall.
 */
package app.comments

import com.apollographql.apollo.ApolloCall

import app.codec.UpdateCommentMutation
import app.graphql.input.LessonCommentUpdateInput

class UpdateCommentAction(
    val presenter: EditCommentRequest,
    val id: String,
    val newText: String
) : () -> ApolloCall<UpdateCommentMutation.Data> {

    override fun invoke(): ApolloCall<UpdateCommentMutation.Data> {
        return presenter.commentsRepository
            .mutate(
                UpdateCommentMutation(
                    LessonCommentUpdateInput(
                        id,
                        newText
                    )
                ),
                presenter.callback
            )
    }
}
