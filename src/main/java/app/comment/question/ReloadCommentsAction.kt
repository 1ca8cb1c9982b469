/*
 * Callback that, given a non-null comment, refreshes the row at the captured position in the
 * host's comment list and ignores null.
 */
package app.comment.question

import app.graphql.Comment

class ReloadCommentsAction(
    private val host: QuestionsFragment,
    private val position: Int,
) : Function1<Comment?, Unit> {

    override fun invoke(comment: Comment?) {
        if (comment != null) {
            CommentViewModel.refreshItem(host.commentViewModel, comment, position)
        }
    }
}
