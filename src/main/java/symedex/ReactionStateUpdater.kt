/*
 * Applies comment changes to a CommentViewState: updateComment swaps the data of one existing
 * entry, and addComment inserts a new entry at the top. Both can then run the same reset, which
 * drops the selected comment, hides the overlay and syncs isShowingHeader with hasComments.
 * addComment always runs it; updateComment runs it only when clearPending is true.
 */
package symedex

import app.comment.question.CommentViewState
import app.graphql.Comment
import app.graphql.CommentQuestion

object ReactionStateUpdater {
  @JvmStatic
  fun updateComment(viewState: CommentViewState, updated: Comment, index: Int, clearPending: Boolean) {
    (viewState.commentsList.value?.getOrNull(index) as? CommentQuestion)?.apply {
      fragments = CommentQuestion.Fragments(updated)
    }
    // The entry was changed in place, so the list is reassigned to itself to make LiveData notify
    // observers.
    viewState.commentsList.value = viewState.commentsList.value

    if (clearPending) {
      if (viewState.selectedComment != null) {
        viewState.commentId = ""
      }
      viewState.selectedComment = null
      viewState.lastIndex = 0
      viewState.isOverlayVisible.value = false
      viewState.isShowingHeader.apply {
        // isOverlayVisible was just set to false, so this equals hasComments. isShowingHeader is
        // written only on change to avoid a redundant notification.
        val shouldExpand = viewState.hasComments && viewState.isOverlayVisible.value == false
        if (shouldExpand != value) {
          value = shouldExpand
        }
      }
      viewState.commentId = ""
    }
  }

  @JvmStatic
  fun addComment(viewState: CommentViewState, updated: Comment?) {
    // A null update adds nothing, but the selection and overlay state below are still reset.
    updated?.let {
      val newEntry = CommentQuestion(fragments = CommentQuestion.Fragments(it))
      // With no list yet, a new one is created that holds just the new entry.
      val list = viewState.commentsList.value ?: arrayListOf()
      list.add(0, newEntry)
      viewState.commentsList.value = list
      viewState.navigationEvents.value = null
      viewState.viewState?.pendingCounts?.apply { value = null }
    }

    if (viewState.selectedComment != null) {
      viewState.commentId = ""
    }
    viewState.selectedComment = null
    viewState.lastIndex = 0
    viewState.isOverlayVisible.value = false

    viewState.isShowingHeader.apply {
      val shouldExpand = viewState.hasComments && viewState.isOverlayVisible.value == false
      if (shouldExpand != value) {
        value = shouldExpand
      }
    }
    viewState.commentId = ""
  }
}
