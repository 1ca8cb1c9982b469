package app.comments2

import app.codec.UnlikeCommentMutation
import app.graphql.Comment
import app.ui.dialog.ValueConsumer

/**
 * Result of CommentsViewModel.unLikeComment: hands the unliked comment to onSuccess, or null when
 * any step of the response path is absent.
 */
class UnlikeCommentCallback(
    private val onSuccess: (Comment?) -> Unit
) : ValueConsumer<UnlikeCommentMutation.Data> {
    override fun accept2(data: UnlikeCommentMutation.Data) {
        onSuccess(data.lesson?.comment?.unlike?.asLessonCommentUnlikeData?.comment?.fragments?.comment)
    }
}
