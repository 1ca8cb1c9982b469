/*
 * Connects the comment dialog's callbacks to the comments view model reached through the host
 * fragment. A submitted message is trimmed and then takes one of three paths. It edits the
 * selected comment, or posts a new comment through the interactor matching the view state's screen
 * type. If the message is empty, the selection is cleared and header visibility is recomputed
 * instead. Dismissing the dialog resets the view model's sending state.
 */
package app.comments3

import app.callbacks.UpdateCommentCallback
import app.comment.CommentDialogFragment
import app.graphql.input.ItemType
import app.lesson.actions.LessonContentViewModel

class LessonCommentInputListener(val host: CommentsAnswersFragment) :
        CommentDialogFragment.CommentListener {
    override fun onCommentIdChanged(id: String) {
        host.commentsViewModel().state.setCommentId(id)
    }

    override fun onCommentSubmit(message: String) {
        val commentsVM: CommentsZoneViewModel = host.commentsViewModel()
        // Trimming first sends whitespace-only messages to the clearing branch below.
        val commentText = message.trim()
        val lessonContentVS: LessonContentViewModel = host.likesViewModel.value.state
        if (commentText.isNotEmpty()) {
            val selectedComment = commentsVM.state.selectedComment
            // A selected comment means edit mode. Its id and the stored lastIndex go to the update
            // call instead of a new comment being created.
            if (selectedComment != null) {
                val lastIndex = commentsVM.state.lastIndex
                commentsVM.updateCommentInteractor.updateComment(
                        selectedComment.id,
                        commentText,
                        UpdateCommentCallback(commentsVM, lastIndex)
                )
            } else if (commentsVM.state.viewState != null) {
                // Only QUESTION, DRABEREX and VIDEO post anything, and other screen types ignore
                // the message. Null searchQuery, subtitle and errorMessage values are sent as
                // empty strings.
                when (commentsVM.state.viewState.screenType) {
                    ItemType.QUESTION -> commentsVM.createCommentAndGetQuizCommentsCountInteractor
                            .postComment(
                                    commentsVM.state.viewState.searchQuery ?: "",
                                    commentsVM.state.viewState.subtitleLiveData.value
                                            ?: "",
                                    commentText,
                                    commentsVM.state.viewState.errorMessage ?: "",
                                    commentsVM.state.viewState.screenType,
                                    commentsVM.state.viewState.titleLiveData.value,
                                    LessonContentHandler(lessonContentVS, commentsVM, 1)
                            )
                    // QUESTION passes errorMessage as the fourth argument. This branch and VIDEO
                    // pass the subtitle value in both the second and fourth slots. Each branch
                    // also gives LessonContentHandler a different integer.
                    ItemType.DRABEREX -> commentsVM.createCommentAndGetDrabeRexCommentsCountInteractor
                            .submitMaterialComment(commentsVM.state.viewState.searchQuery
                                    ?: "",
                                    commentsVM.state.viewState.subtitleLiveData.value
                                            ?: "",
                                    commentText,
                                    commentsVM.state.viewState.subtitleLiveData.value
                                            ?: "",
                                    commentsVM.state.viewState.screenType,
                                    commentsVM.state.viewState.titleLiveData.value,
                                    LessonContentHandler(lessonContentVS, commentsVM, 0)
                            )
                    ItemType.VIDEO -> commentsVM.createCommentAndGetVideoCommentsCountInteractor
                            .postReply(
                                    commentsVM.state.viewState.searchQuery ?: "",
                                    commentsVM.state.viewState.subtitleLiveData.value
                                            ?: "",
                                    commentText,
                                    commentsVM.state.viewState.subtitleLiveData.value
                                            ?: "",
                                    commentsVM.state.viewState.screenType,
                                    commentsVM.state.viewState.titleLiveData.value,
                                    LessonContentHandler(lessonContentVS, commentsVM, 2)
                            )
                    else -> {}
                }
            }
        } else {
            // The comment id is cleared only when leaving edit mode. An empty submit with nothing
            // selected does not touch it.
            if (commentsVM.state.selectedComment != null) {
                commentsVM.state.setCommentId("")
            }
            commentsVM.state.selectedComment = null
            commentsVM.state.lastIndex = 0
            // Because the overlay was just set to false, noErrors equals hasComments, provided
            // value reads back what setValue stored.
            commentsVM.state.isOverlayVisible.setValue(false)
            val noErrors = commentsVM.state.hasComments && (commentsVM.state.isOverlayVisible.value?.equals(false) ?: false)
            // The value is written only when it changes, so observers are not notified with an
            // unchanged value.
            if (noErrors != commentsVM.state.isShowingHeader.value) {
                commentsVM.state.isShowingHeader.setValue(noErrors)
            }
        }
    }

    override fun onCommentDismissed() {
        host.commentsViewModel().resetSendingState()
    }
}
