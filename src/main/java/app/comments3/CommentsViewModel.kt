/*
 * Builds the comment loaders and posting requests from the screen's app component, hands them to
 * the base view model, and then edits the CommentsViewState that createState supplies.
 * updateComment replaces one entry of the comments list in place and re-posts the list. At
 * position 0 it stores a CommentQuestion wrapper and also publishes the comment on
 * selectedComment2. When asked to, updateComment drops the selection the same way
 * resetSendingState does: it hides the overlay and recomputes whether the header shows. Every
 * method casts state, so each relies on createState having produced a CommentsViewState.
 */
package app.comments3

import app.comments.EditCommentRequest
import app.comments.FetchRepliesRequest
import app.comments.MaterialRequest
import app.comments.PostCommentRequest
import app.comments.PostReplyRequest
import app.comments.ReplyCommentsLoader
import app.comments.ReplyListResponseMapper
import app.comments2.CommentsScreenState
import app.di.AppComponentImpl2
import app.error.ApiException
import app.error.ErrorType
import app.graphql.Comment
import app.graphql.CommentQuestion
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState
import lessons.comments.CommentTextResetter

class CommentsViewModel : BaseViewModel<ViewModelState>() {

    lateinit var commentsInteractorDrabeRex: ReplyListResponseMapper
    lateinit var commentInteractorVideo: FetchRepliesRequest
    lateinit var commentsInteractorQuizQuestion: ReplyCommentsLoader
    lateinit var createCommentAndGetDrabeRexCommentsCountInteractor: MaterialRequest
    lateinit var createCommentAndGetQuizCommentsCountInteractor: PostCommentRequest
    lateinit var createCommentAndGetVideoCommentsCountInteractor: PostReplyRequest
    lateinit var summaryInteractor: EditCommentRequest

    init {
        // The cast throws ClassCastException unless screenComponent is an AppComponentImpl2, so
        // this view model works only under that component.
        val component = screenComponent as AppComponentImpl2
        // Each of the three loaders gets its own placeholder request, then has the component's
        // interceptor and the parent component's preferences set through apply after construction.
        commentsInteractorDrabeRex = ReplyListResponseMapper(component.createPlaceholderRequest())
            .apply { retrofitInterceptor = component.createRetrofitInterceptor() }
            .apply { preferences =  component.parentComponent.getPreferences() }
        commentInteractorVideo = FetchRepliesRequest(component.createPlaceholderRequest())
            .apply { retrofitInterceptor = component.createRetrofitInterceptor() }
            .apply { preferences =  component.parentComponent.getPreferences() }
        commentsInteractorQuizQuestion = ReplyCommentsLoader(component.createPlaceholderRequest())
            .apply { retrofitInterceptor = component.createRetrofitInterceptor() }
            .apply { preferences =  component.parentComponent.getPreferences() }
        createCommentAndGetDrabeRexCommentsCountInteractor = component.createAuthRepository()
        createCommentAndGetQuizCommentsCountInteractor = component.createProfileRepository()
        createCommentAndGetVideoCommentsCountInteractor = component.createPasswordRepository()
        summaryInteractor = component.createOrderRepository()
        // Hands all seven requests and loaders to BaseViewModel in this order.
        setPrimaryCalculators(
            createCommentAndGetDrabeRexCommentsCountInteractor,
            createCommentAndGetQuizCommentsCountInteractor,
            createCommentAndGetVideoCommentsCountInteractor,
            summaryInteractor,
            commentsInteractorDrabeRex,
            commentInteractorVideo,
            commentsInteractorQuizQuestion
        )
    }

    /**
     * Every cast of state in this class depends on this returning a CommentsViewState.
     */
    override fun createState(): ViewModelState {
        return CommentsViewState()
    }

    fun postCommentError(error: ApiException?) {
        val apiException = error
        // Only NOT_FOUND errors reach errorEvent; a null error or any other type is dropped
        // without notice.
        if (apiException?.type == ErrorType.NOT_FOUND) {
            (state as CommentsViewState).errorEvent.postValue(apiException)
        }
    }

    fun updateComment(
        comment: Comment,
        selectedItemPosition: Int,
        shouldCreate: Boolean
    ) {
        val screenState = state as CommentsViewState
        // The write goes into the current list object. If the list value is null, the safe call
        // skips it. An index outside the list fails inside set.
        screenState.commentsList.value?.set(
            selectedItemPosition,
            if (selectedItemPosition == 0) {
                CommentQuestion(fragments = CommentQuestion.Fragments(comment))
            } else {
                comment
            }
        )
        // Re-post the same list so observers refresh
        screenState.commentsList.value = screenState.commentsList.value
        if (selectedItemPosition == 0) {
            // Only edits at position 0 are also published on selectedComment2.
            screenState.selectedComment2.value = comment
        }
        // Clears the selection the way resetSendingState does, but clears the id with
        // commentId = "" instead of CommentTextResetter.
        if (shouldCreate) {
            if (screenState.selectedComment != null) {
                screenState.commentId = ""
            }
            screenState.selectedComment = null
            screenState.lastIndex = 0
            screenState.isOverlayVisible.value = false
            // The overlay was just set to false, so the header shows exactly when hasComments is
            // true. The header is written only when its value changes, which avoids notifying
            // observers with the same value.
            val shouldShowHeader =
                screenState.hasComments && screenState.isOverlayVisible.value == false
            if (shouldShowHeader != screenState.isShowingHeader.value) {
                screenState.isShowingHeader.value = shouldShowHeader
            }

            screenState.commentId = ""
        }
    }

    /**
     * Drops the current selection, rewinds lastIndex to 0 and hides the overlay. Text is reset
     * through CommentTextResetter only when something was selected.
     */
    fun resetSendingState() {
        // Casts to CommentsScreenState, the parent of CommentsViewState, so only the shared fields
        // are touched.
        with(state as CommentsScreenState) {
            if (selectedComment != null) {
                CommentTextResetter.resetText(this)
            }
            selectedComment = null
            lastIndex = 0
            isOverlayVisible.value = false

            // This is the same header rule as in updateComment: with the overlay now hidden, the
            // header follows hasComments.
            val shouldShowHeader = hasComments && (isOverlayVisible.value == false)
            if (shouldShowHeader != isShowingHeader.value) {
                isShowingHeader.value = shouldShowHeader
            }
        }
    }
}
