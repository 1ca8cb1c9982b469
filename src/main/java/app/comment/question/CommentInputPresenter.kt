/*
 * Routes the comment input bar's actions to the host fragment's CommentViewModel. If a comment is
 * selected, submitting sends an edit through updateCommentInteractor. Otherwise it posts a new
 * comment through the interactor that matches the screen type. Blank input on either path only
 * clears the selection and recomputes header visibility, and cancel uses the view model's own
 * reset.
 */
package app.comment.question

import app.comments2.CommentsScreenState
import app.graphql.input.ItemType
import app.lesson.actions.LessonContentViewModel
import app.lesson.actions.LessonContentViewState

class CommentInputPresenter(
    private val host: QuestionsFragment,
) : CommentListener {

    override fun setDraftText(text: String) {
        (host.commentViewModel.state as CommentViewState).commentId = text
    }

    override fun submitComment(text: String) {
        val viewModel = host.commentViewModel
        val commentText = text.trim()
        // The cast runs before any branch, so a host whose user view model is not a
        // LessonContentViewModel throws even on the edit path.
        val lessonState = (host.userViewModel.value as LessonContentViewModel).state as LessonContentViewState

        val addedComment = (viewModel.state as CommentViewState).selectedComment
        // A selected comment means edit mode, and the return after this block keeps an edit from
        // also posting a new comment.
        if (addedComment != null) {
            if (commentText.isNotEmpty()) {
                // The list position is read before the asynchronous edit starts and is handed to
                // EditCallback with the view model.
                val lastItem = (viewModel.state as CommentViewState).lastIndex
                viewModel.updateCommentInteractor.submitEdit(
                    (viewModel.state as CommentViewState).selectedComment!!.id,
                    commentText,
                    EditCallback(viewModel, lastItem)
                )
            } else {
                clearSelection(viewModel.state as CommentsScreenState)
            }
            return
        }

        // With no screen view state nothing is sent, and a screen type other than the three below
        // returns without posting.
        if (commentText.isNotEmpty()) {
            (viewModel.state as CommentViewState).viewState?.let { viewState ->
                when (viewState.screenType) {
                    ItemType.VIDEO -> viewModel.createCommentAndGetVideoCommentsCountInteractor.start(
                        viewState.searchQuery ?: "",
                        viewState.subtitleLiveData.value ?: "",
                        commentText,
                        viewState.subtitleLiveData.value ?: "",
                        viewState.screenType,
                        null,
                        CommentSubmitCallback(lessonState, viewModel, 2)
                    )
                    ItemType.DRABEREX -> viewModel.createCommentAndGetDrabeRexCommentsCountInteractor.start(
                        viewState.searchQuery ?: "",
                        viewState.subtitleLiveData.value ?: "",
                        commentText,
                        viewState.subtitleLiveData.value ?: "",
                        viewState.screenType,
                        null,
                        CommentSubmitCallback(lessonState, viewModel, 0)
                    )
                    // Unlike the other two types, the fourth argument here is errorMessage rather
                    // than the subtitle value.
                    ItemType.QUESTION -> viewModel.createCommentAndGetQuizCommentsCountInteractor.start(
                        viewState.searchQuery ?: "",
                        viewState.subtitleLiveData.value ?: "",
                        commentText,
                        viewState.errorMessage ?: "",
                        viewState.screenType,
                        null,
                        CommentSubmitCallback(lessonState, viewModel, 1)
                    )
                    else -> return
                }
            }
        } else {
            clearSelection(viewModel.state as CommentsScreenState)
        }
    }

    override fun cancelComment() {
        host.commentViewModel.resetCommentState()
    }

    /**
     * Whitespace-only text also reaches here, because input is trimmed first. For example,
     * hasComments true with the header hidden gives showHeader true and one write, and nothing is
     * written if the value is unchanged.
     */
    private fun clearSelection(viewState: CommentsScreenState) {
        if (viewState.selectedComment != null) {
            viewState.commentId = ""
        }
        viewState.selectedComment = null
        viewState.lastIndex = 0
        viewState.isOverlayVisible.value = false
        val showHeader = viewState.hasComments && viewState.isOverlayVisible.value == false
        if (showHeader != viewState.isShowingHeader.value) {
            viewState.isShowingHeader.value = showHeader
        }
    }
}
