package app.comments

import app.codec.UnlikeCommentMutation
import app.graphql.input.LessonCommentUnlikeInput

class DeleteCommentAction(
    val presenter: CommentsRequest,
    val commentId: String
) : () -> Any? {

    /**
     * Runs UnlikeCommentMutation for commentId through the presenter's repository and callback.
     */
    override fun invoke(): Any? {
        return presenter.commentsRepository
            .execute(
                UnlikeCommentMutation(
                    LessonCommentUnlikeInput(
                        commentId
                    )
                ),
                presenter.callback
            )
    }
}
