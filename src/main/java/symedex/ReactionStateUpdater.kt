package symedex

import app.graphql.Comment
import app.graphql.CommentQuestion
import comments.CommentListState

object ReactionStateUpdater {
  @JvmStatic
  fun updateReactionAt(viewState: CommentListState, updated: CommentQuestion?, index: Int, clearPending: Boolean) {
    (viewState.comments.value?.getOrNull(index) as? Comment)?.apply {
      fragments = Comment.Fragments(updated)
    }
    // Reassigning the same list notifies observers, because changing an item in place does not.
    viewState.comments.value = viewState.comments.value

    if (clearPending) {
      if (viewState.selectedComment != null) {
        viewState.resetCommentId("")
      }
      viewState.selectedComment = null
      viewState.lastIndex = 0
      viewState.loadingLiveData.value = false
      viewState.hasComments.apply {
        // loadingLiveData was just set to false, so this equals isExpandable. hasComments is
        // written only on change to avoid a redundant notification.
        val shouldExpand = viewState.isExpandable && viewState.loadingLiveData.value == false
        if (shouldExpand != value) {
          value = shouldExpand
        }
      }
      viewState.resetCommentId("")
    }
  }

  @JvmStatic
  fun prependReaction(viewState: CommentListState, updated: CommentQuestion?) {
    // A null update adds nothing, but the selection and loading state below are still reset.
    updated?.let {
      val newEntry = Comment(fragments = Comment.Fragments(it))
      (viewState.comments.value ?: arrayListOf()).add(0, newEntry)
      viewState.comments.value = viewState.comments.value
      viewState.replyEvent.value = null
      viewState.stateViewModel?.pendingCounts?.apply { value = null }
    }

    if (viewState.selectedComment != null) {
      viewState.resetCommentId("")
    }
    viewState.selectedComment = null
    viewState.lastIndex = 0
    viewState.loadingLiveData.value = false

    viewState.hasComments.apply {
      val shouldExpand = viewState.isExpandable && viewState.loadingLiveData.value == false
      if (shouldExpand != value) {
        value = shouldExpand
      }
    }
    viewState.resetCommentId("")
  }
}
