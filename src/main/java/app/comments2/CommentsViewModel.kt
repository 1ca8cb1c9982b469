/*
 * Drives the comments bottom sheet. Construction builds its request helpers from the app's DI
 * component and leaves the sheet COLLAPSED. updateViewState points the sheet at a video, offline
 * item or question and stores the id, type and counters in a StateViewModel. collapse and
 * dismissComment move or clear the sheet, and the other classes in this package read and write
 * state.itemsLiveData as the sheet position. The like, unlike, report and delete methods send
 * requests built from that stored content.
 */
package app.comments2

import app.comments.model.SheetState
import app.graphql.input.ItemType
import app.comments.CommentsRequest
import app.comments.DeleteCommentAction
import app.comments.LoadMaterialCall
import app.comments.EditCommentCall
import app.comments.ThreadLookupCall
import app.comments.EditCommentRequest
import app.comments.EditCommentResponseMapper
import app.comments.DeleteCommentCall
import app.comments.DeleteCommentResponseMapper
import app.comments.VoteCommentResponseMapper
import app.comments.PostCommentResponseMapper
import app.comments.CommentActionLoader
import app.comments.CommentReportTask
import app.di.AppComponentImpl2
import app.graphql.Comment
import app.graphql.QuizPassingQuestion
import app.request.RequestCallback
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ResultCallback
import app.lesson.actions.LessonContentViewModel
import app.common2.ResourceHelper
import api.NavigationHelper
import api.navigate
import com.prinelix.android.R
import java.util.Objects

/**
 * Every lateinit field is assigned in init, which runs during construction, so all of them are set
 * before any method can be called.
 */
class CommentsViewModel : BaseViewModel<StateViewModel>() {
    lateinit var resourceUtils: ResourceHelper
    lateinit var updateCommentInteractor: EditCommentRequest
    lateinit var deleteCommentAndGetDrabeRexCommentsCountInteractor: PostCommentResponseMapper
    lateinit var deleteCommentAndGetQuizCommentsCountInteractor: EditCommentResponseMapper
    lateinit var deleteCommentAndGetVideoCommentsCountInteractor: DeleteCommentResponseMapper
    lateinit var likeCommentInteractor: VoteCommentResponseMapper
    lateinit var unLikeCommentInteractor: CommentsRequest
    lateinit var reportCommentInteractor: CommentActionLoader
    /**
     * navigator is the parent component's API client and is used here only to open the subscribe
     * dialogs.
     */
    lateinit var navigator: NavigationHelper

    /**
     * Supplies the StateViewModel instance that the base class exposes as state.
     */
    override fun createState() = StateViewModel()

    /**
     * The cast requires screenComponent to be an AppComponentImpl2, so any other component throws
     * ClassCastException. Each requireNonNull fails construction with its message if the parent
     * component returns null.
     */
    init {
        (screenComponent as AppComponentImpl2).let { component ->
            resourceUtils = Objects.requireNonNull(
                component.parentComponent.getRemoteConfig(),
                "Cannot return null from a non-@Nullable component method"
            )
            updateCommentInteractor = component.createOrderRepository()
            // Each request helper below gets its own placeholder request from the component. Its
            // retrofit interceptor and preferences are then set through apply before the helper is
            // stored.
            deleteCommentAndGetDrabeRexCommentsCountInteractor =
                PostCommentResponseMapper(component.createPlaceholderRequest()).apply {
                    retrofitInterceptor = component.createRetrofitInterceptor()
                    preferences = Objects.requireNonNull(
                        component.parentComponent.getPreferences(),
                        "Cannot return null from a non-@Nullable component method"
                    )
                }
            deleteCommentAndGetQuizCommentsCountInteractor =
                EditCommentResponseMapper(component.createPlaceholderRequest()).apply {
                    retrofitInterceptor = component.createRetrofitInterceptor()
                    preferences = Objects.requireNonNull(
                        component.parentComponent.getPreferences(),
                        "Cannot return null from a non-@Nullable component method"
                    )
                }
            deleteCommentAndGetVideoCommentsCountInteractor =
                DeleteCommentResponseMapper(component.createPlaceholderRequest()).apply {
                    retrofitInterceptor = component.createRetrofitInterceptor()
                    preferences = Objects.requireNonNull(
                        component.parentComponent.getPreferences(),
                        "Cannot return null from a non-@Nullable component method"
                    )
                }
            likeCommentInteractor = VoteCommentResponseMapper(component.createPlaceholderRequest())
                .apply {
                    retrofitInterceptor = component.createRetrofitInterceptor()
                    preferences = Objects.requireNonNull(
                        component.parentComponent.getPreferences(),
                        "Cannot return null from a non-@Nullable component method"
                    )
                }
            unLikeCommentInteractor = CommentsRequest(component.createPlaceholderRequest())
                .apply {
                    retrofitInterceptor = component.createRetrofitInterceptor()
                    preferences = Objects.requireNonNull(
                        component.parentComponent.getPreferences(),
                        "Cannot return null from a non-@Nullable component method"
                    )
                }
            reportCommentInteractor = CommentActionLoader(component.createPlaceholderRequest())
                .apply {
                    retrofitInterceptor = component.createRetrofitInterceptor()
                    preferences = Objects.requireNonNull(
                        component.parentComponent.getPreferences(),
                        "Cannot return null from a non-@Nullable component method"
                    )
                }
            navigator = Objects.requireNonNull(
                component.parentComponent.getApiClient(),
                "Cannot return null from a non-@Nullable component method"
            )

            // Registers all seven request helpers with the base view model.
            setSecondaryCalculators(
                updateCommentInteractor,
                deleteCommentAndGetDrabeRexCommentsCountInteractor,
                deleteCommentAndGetQuizCommentsCountInteractor,
                deleteCommentAndGetVideoCommentsCountInteractor,
                likeCommentInteractor,
                unLikeCommentInteractor,
                reportCommentInteractor
            )

            // The sheet starts COLLAPSED whatever createState produced.
            state.itemsLiveData.value = SheetState.COLLAPSED
        }
    }

    /**
     * QUESTION screens get the quiz-specific subscribe dialog, and every other screen type,
     * UNKNOWN__ included, gets the general one.
     */
    fun showSubscribeDialog() {
        if (state.screenType == ItemType.QUESTION) {
            navigator.navigate(R.id.subscribeForCommentQuizDialog)
        } else {
            navigator.navigate(R.id.subscribeForCommentDialog)
        }
    }

    fun collapse() {
        // The guard skips writing an unchanged value, since setting a MutableLiveData notifies
        // observers even when the value is the same.
        if (state.itemsLiveData.value != SheetState.COLLAPSED) {
            state.itemsLiveData.value = SheetState.COLLAPSED
        }
        // This is written unconditionally, so every collapse also disables the sheet, even one
        // that was already collapsed.
        state.enabledLiveData.value = false
    }

    fun dismissComment() {
        // A title shown while hasTitle is false is cleared first. Only a later dismiss, with no
        // such title, emits refreshEvent.
        if (state.titleLiveData.value != null && !state.hasTitle) {
            state.titleLiveData.value = null
        } else {
            // Only the assignment matters here; the value sent is null.
            state.refreshEvent.value = null
        }
    }

    /**
     * Points the sheet at one piece of content. The first non-null of offlineId, videoId and
     * questionId picks both the type and the id. For example, offlineId "a" and videoId "b" give
     * DRABEREX with id "a". If all three are null, the id is "" and the type is UNKNOWN__.
     */
    fun updateViewState(
        videoId: String?,
        offlineId: String?,
        questionId: String?,
        searchQuery: String?,
        questionModel: QuizPassingQuestion.Question? = null,
        title: String? = null,
        lastIndex: Int? = 0,
        retryCount: Int = 0,
        totalCount: Int = 0,
        selectedIndex: Int = 0,
        firstLoad: Boolean = state.firstLoad,
        isEnabled: Boolean = false
    ) {
        // id is a val that each branch of the when below assigns exactly once.
        val id: String

        val currentTag = when {
            offlineId != null -> {
                id = offlineId
                ItemType.DRABEREX
            }
            videoId != null -> {
                id = videoId
                ItemType.VIDEO
            }
            questionId != null -> {
                id = questionId
                ItemType.QUESTION
            }
            else -> {
                id = ""
                ItemType.UNKNOWN__
            }
        }

        // firstLoad defaults to the current value, so a caller that omits it leaves it unchanged.
        state.firstLoad = firstLoad

        // Null and empty titles both give false.
        val newHasTitle = title.isNullOrEmpty().not()
        // The question model's id, or null when no question model is passed, is stored in
        // errorMessage and compared with it.
        fun argumentID() : String? {
           return questionModel?.id
        }

        // A change in content id, question id, title or title presence counts as new content. For
        // example, with the same id and title but a question model id other than the stored one,
        // the full overwrite branch runs.
        val hasErrorChanged = state.subtitleLiveData.value != id ||
                (state.errorMessage != argumentID()) ||
                (state.titleLiveData.value != title) ||
                (state.hasTitle != newHasTitle)

        // New content overwrites every field, including pageIndex taken from lastIndex, where a
        // null lastIndex becomes 0.
        if (hasErrorChanged) {
            state.apply {
                this.searchQuery = searchQuery
                screenType = currentTag
                this.retryCount = retryCount
                this.totalCount = totalCount
                this.selectedIndex = selectedIndex
                errorMessage = argumentID()
                hasTitle = title.isNullOrEmpty().not()
                subtitleLiveData.value = id
                titleLiveData.value = title
                pageIndex = lastIndex ?: 0
            }
        } else {
            // For the same content, the three counters are copied only when one of them differs,
            // and pendingEvents is then fired so its observers refresh.
            if (state.retryCount != retryCount || state.totalCount != totalCount || state.selectedIndex != selectedIndex) {
                state.retryCount = retryCount
                state.totalCount = totalCount
                state.selectedIndex = selectedIndex

                state.pendingEvents.value = null
            }

            if (state.titleLiveData.value != title) {
                state.apply {
                    hasTitle = title.isNullOrEmpty().not()
                    titleLiveData.value = title
                    pageIndex = lastIndex ?: 0
                }
            }
        }

        // An expanded sheet drops to HALF on every update. Otherwise pendingEvents fires instead,
        // which can be its second emission in this call.
        if (state.itemsLiveData.value == SheetState.EXPANDED) {
            state.itemsLiveData.value = SheetState.HALF
        } else {
            state.pendingEvents.value = null
        }

        // isEnabled defaults to false, so any call that omits it disables the sheet.
        state.enabledLiveData.value = isEnabled
    }

    /**
     * Sends a like request for the comment's id and hands the result to resultCallback through
     * ResultCallback. The third handler given here ignores both of its arguments.
     */
    fun likeComment(comment: Comment, resultCallback: (Comment?) -> Unit) {
        likeCommentInteractor.execute(DeleteCommentCall(likeCommentInteractor, comment.id),
            ResultCallback(resultCallback, 1), { _, _ -> })
    }
    /**
     * Works like likeComment, but uses the unlike helper and wraps the callback in
     * UnlikeCommentCallback.
     */
    fun unLikeComment(comment: Comment, resultCallback: (Comment?) -> Unit) {

        unLikeCommentInteractor.execute(
            DeleteCommentAction(unLikeCommentInteractor, comment.id),
            UnlikeCommentCallback(resultCallback), { _, _ -> }
        )
    }

    /**
     * The report request passes null as its third argument, where like and unlike pass a no-op
     * lambda.
     */
    fun reportComment(comment: Comment, resultCallback: (Comment?) -> Unit) {
        reportCommentInteractor.execute(CommentReportTask(reportCommentInteractor, comment.id),
            RequestCallback(resultCallback), null)
    }

    /**
     * Picks the delete helper that matches the current screen type. Each call gets the stored
     * search query and content id, each becoming an empty string when null, plus the given comment
     * id. For UNKNOWN__ or any other type, nothing is sent and onComplete is never called.
     */
    fun deleteComment(commentId: String, lessonViewModel: LessonContentViewModel, onComplete: () -> Unit) {
        // The last callback argument selects which content type's comment count gets refreshed
        when (state.screenType) {
            ItemType.DRABEREX -> deleteCommentAndGetDrabeRexCommentsCountInteractor.execute(
                LoadMaterialCall(deleteCommentAndGetDrabeRexCommentsCountInteractor, state.searchQuery ?: "",
                    state.subtitleLiveData.value ?: "", commentId),
                DeleteCommentCallback(lessonViewModel, onComplete, 0),
                null
            )
            ItemType.QUESTION -> deleteCommentAndGetQuizCommentsCountInteractor.execute(
                ThreadLookupCall(deleteCommentAndGetQuizCommentsCountInteractor, state.searchQuery ?: "",
                    state.subtitleLiveData.value ?: "", commentId),
                DeleteCommentCallback(lessonViewModel, onComplete, 1),
                null
            )
            ItemType.VIDEO -> deleteCommentAndGetVideoCommentsCountInteractor.execute(
                EditCommentCall(deleteCommentAndGetVideoCommentsCountInteractor, state.searchQuery ?: "",
                    state.subtitleLiveData.value ?: "", commentId),
                DeleteCommentCallback(lessonViewModel, onComplete, 2),
                null
            )
            else -> {}
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
