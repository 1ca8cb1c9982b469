package app.comments

import app.codec.UpdateCommentMutation
import app.graphql.input.LessonCommentUpdateInput

class UpdateCommentAction(
    val presenter: EditCommentRequest,
    val id: String,
    val newText: String
) : () -> Any? {

    /**
     * Replaces the comment's text with newText through the presenter's repository and callback.
     */
    override fun invoke(): Any? {
        return presenter.commentsRepository
            .execute(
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
