/*
 * Removes the comment at the captured position, clears the active item, republishes the list and
 * clears the pending counts.
 */
package app.comment.question

import app.comments2.CommentsScreenState

class RemoveCommentAction(
    private val host: QuestionsFragment,
    private val position: Int,
) : Function0<Unit> {

    override fun invoke() {
        val viewState = host.commentViewModel.state as CommentsScreenState
        // A null list skips the removal, and an out-of-range position makes removeAt throw.
        viewState.commentsList.value?.removeAt(position)
        viewState.activeItem.value = null
        // Reassigning the list notifies observers of the removal.
        viewState.commentsList.value = viewState.commentsList.value
        viewState.viewState?.pendingCounts?.value = null
    }
}
