/*
 * Holds the comment screen's state and the network interactors it drives. The init block builds
 * one comment loader per screen type and takes four posting and editing requests from the screen
 * component, then passes all seven to setPrimaryCalculators. loadComments picks a loader by the
 * view state's screen type, refresh resets every loader before reloading, and resetCommentState
 * undoes an edit selection. Result callbacks receive this view model, and the companion's
 * refreshItem updates a single row.
 */
package app.comment.question

import app.comments.EditCommentRequest
import app.comments.MaterialCommentsLoader
import app.comments.MaterialCommentsTask
import app.comments.QuestionCommentsLoader
import app.comments.QuestionCommentsTask
import app.comments.ResumeVideoCall
import app.comments.ThreadResponseMapper
import app.comments.MaterialRequest
import app.comments.PostCommentRequest
import app.comments.PostReplyRequest
import app.comments2.CommentsScreenState
import app.di.AppComponentImpl2
import app.graphql.Comment
import app.graphql.input.ItemType
import app.ui.dialog.BaseViewModel
import app.comments2.StateViewModel
import java.util.Objects
import lessons.comments.CommentTextResetter
import symedex.ReactionStateUpdater

class CommentViewModel : BaseViewModel<CommentViewState>() {
    lateinit var commentsInteractorDrabeRex: MaterialCommentsLoader
    override fun createState(): CommentViewState = CommentViewState()
    lateinit var createCommentAndGetDrabeRexCommentsCountInteractor: MaterialRequest
    lateinit var createCommentAndGetQuizCommentsCountInteractor: PostCommentRequest
    lateinit var createCommentAndGetVideoCommentsCountInteractor: PostReplyRequest
    lateinit var commentsInteractorQuizQuestion: QuestionCommentsLoader
    lateinit var commentInteractorVideo: ThreadResponseMapper
    lateinit var updateCommentInteractor: EditCommentRequest

    init {
        // The cast throws if the screen component is not an AppComponentImpl2.
        val localComponent = screenComponent as AppComponentImpl2
        val drabeRexCommentsRepository = localComponent.createPlaceholderRequest()
        // Each loader gets its own request object from createPlaceholderRequest and its own
        // interceptor. requireNonNull throws a NullPointerException with the given message if the
        // parent component has no preferences.
        commentsInteractorDrabeRex =
            MaterialCommentsLoader(drabeRexCommentsRepository).also {
                it.retrofitInterceptor = localComponent.createRetrofitInterceptor()
                it.preferences = Objects.requireNonNull(
                    localComponent.parentComponent.preferences,
                    "Cannot return null from a non-@Nullable component method"
                )
            }
        val quizQuestionCommentsRepository = localComponent.createPlaceholderRequest()
        commentsInteractorQuizQuestion = QuestionCommentsLoader(quizQuestionCommentsRepository).also {
            it.retrofitInterceptor = localComponent.createRetrofitInterceptor()
            it.preferences = Objects.requireNonNull(
                localComponent.parentComponent.preferences,
                "Cannot return null from a non-@Nullable component method"
            )
        }
        val videoCommentsRepository = localComponent.createPlaceholderRequest()
        commentInteractorVideo = ThreadResponseMapper(videoCommentsRepository).also {
            it.retrofitInterceptor = localComponent.createRetrofitInterceptor()
            it.preferences = Objects.requireNonNull(
                localComponent.parentComponent.preferences,
                "Cannot return null from a non-@Nullable component method"
            )
        }
        // The posting and editing requests come ready-made from the component and get no
        // interceptor or preferences here.
        createCommentAndGetDrabeRexCommentsCountInteractor =
            localComponent.createAuthRepository()
        createCommentAndGetQuizCommentsCountInteractor = localComponent.createProfileRepository()
        createCommentAndGetVideoCommentsCountInteractor = localComponent.createPasswordRepository()
        updateCommentInteractor = localComponent.createOrderRepository()
        setPrimaryCalculators(
            *arrayOf(
                createCommentAndGetDrabeRexCommentsCountInteractor,
                createCommentAndGetQuizCommentsCountInteractor,
                createCommentAndGetVideoCommentsCountInteractor,
                updateCommentInteractor,
                commentsInteractorDrabeRex,
                commentInteractorVideo,
                commentsInteractorQuizQuestion,
            )
        )
    }

    fun loadComments(startFrom: String) {
        val viewState = state as CommentViewState
        // A null screen view state gives a null screen type, which falls to the else branch and
        // loads nothing.
        when (viewState.viewState?.screenType) {
            // searchQuery and the subtitle value default to empty strings, and startFrom is passed
            // unchanged.
            ItemType.DRABEREX -> commentsInteractorDrabeRex.execute(
                MaterialCommentsTask(
                    commentsInteractorDrabeRex,
                    viewState.viewState?.searchQuery ?: "",
                    viewState.viewState?.subtitleLiveData?.value ?: "",
                    startFrom
                ),
                MaterialCommentsCallback(this)
            )
            ItemType.VIDEO -> commentInteractorVideo.execute(
                ResumeVideoCall(
                    commentInteractorVideo,
                    viewState.viewState?.searchQuery ?: "",
                    viewState.viewState?.subtitleLiveData?.value ?: "",
                    startFrom
                ),
                VideoCommentsCallback(this)
            )
            // Question comments load only when errorMessage is non-empty, and that value is sent
            // as an extra argument. Otherwise the call does nothing.
            ItemType.QUESTION -> if (!viewState.viewState?.errorMessage.isNullOrEmpty()) {
                commentsInteractorQuizQuestion.execute(
                    QuestionCommentsTask(
                        commentsInteractorQuizQuestion,
                        viewState.viewState?.searchQuery ?: "",
                        viewState.viewState?.subtitleLiveData?.value ?: "",
                        viewState.viewState?.errorMessage ?: "",
                        startFrom
                    ),
                    QuestionCommentsCallback(this)
                )
            }
            else -> return
        }
    }

    /**
     * Synchronized on this instance so two refreshes cannot interleave their resets and loads.
     */
    @Synchronized
    fun refresh(clear: Boolean) {
        val viewState = state as CommentViewState
        // Nothing happens while the view state is disabled or while isNotLoading returns false.
        if (viewState.isEnabled && isNotLoading()) {
            // All three loaders are reset before any reload, whatever the screen type.
            commentsInteractorDrabeRex.reset()
            commentsInteractorQuizQuestion.reset()
            commentInteractorVideo.reset()
            // With clear, the list is set to null first, so isEmpty maps to false until a new page
            // arrives.
            if (clear) {
                (state as CommentsScreenState).commentsList.value = null
            }
            // Without a subtitle value there is no reload, so the refresh then only resets the
            // loaders and optionally clears the list.
            if ((viewState.viewState?.subtitleLiveData?.value ?: "").isNotEmpty()) {
                loadComments(viewState.startFrom)
            }
        }
    }

    /**
     * Same steps as the presenter's clearSelection, except that draft text is reset through
     * CommentTextResetter rather than by blanking commentId.
     */
    fun resetCommentState() {
        val viewState = state as CommentsScreenState
        if (viewState.selectedComment != null) {
            CommentTextResetter.resetText(viewState)
        }
        viewState.selectedComment = null
        viewState.lastIndex = 0
        viewState.isOverlayVisible.value = false
        // With the overlay just hidden, showHeader follows hasComments, and the header value is
        // written only when it changes.
        val showHeader = viewState.hasComments && viewState.isOverlayVisible.value == false
        if (showHeader != viewState.isShowingHeader.value) {
            viewState.isShowingHeader.value = showHeader
        }
    }

    companion object {
        @JvmField
        val START_INDEX = 0

        @JvmStatic
        fun refreshItem(
            viewModel: CommentViewModel,
            comment: Comment,
            position: Int,
            reload: Boolean = false,
        ) {
            ReactionStateUpdater.updateComment(
                viewModel.state as CommentViewState,
                comment,
                position,
                reload
            )
        }
    }
}
