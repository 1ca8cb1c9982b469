/*
 * Drives a content screen opened from a comment notification, holding its data in a
 * ContentViewState. The init block takes dependencies from the screen component, builds three
 * result mappers and hands them to the base class. onCourseChanged records which comment and item
 * are shown and puts the item id into one of three id streams by item type. applyCommentState and
 * attachCourse then update that stored comment and selection. onAccountChanged and openInbox
 * handle errors and navigation, and every method casts state to the ContentViewState that
 * createState returns.
 */
package app.content2

import api.Destination
import api.NavigationHelper
import api.navigate
import app.di.AppComponentImpl2
import app.error.ApiException
import app.error.ErrorType
import app.factory.ShortCourseFactory
import app.graphql.InboxNotification
import app.graphql.Lesson
import app.graphql.Level
import app.graphql.ShortCourse
import app.graphql.UserSubscription
import app.graphql.input.ItemType
import app.graphql.input.SubscriptionState
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState
import app.util.toItemId
import com.prinelix.android.R
import com.prinelix.android.UULAApp
import offline.downloads.LessonResultMapper
import offline.downloads.QuizResultMapper
import offline.downloads.VideoResultMapper
import java.util.Objects

open class ContentViewModel : BaseViewModel<ViewModelState>() {
    lateinit var navigationController: NavigationHelper
    lateinit var videoInteractor: VideoResultMapper
    lateinit var drabeRexInteractor: LessonResultMapper
    lateinit var quizInteractor: QuizResultMapper

    init {
        // The cast throws ClassCastException for any other component type; the context check below
        // keeps no value and only fails early with a NullPointerException when the component
        // returns null.
        val component2 = screenComponent as AppComponentImpl2
        Objects.requireNonNull(
            component2.parentComponent.getContext(),
            "Cannot return null from a non-@Nullable component method"
        )
        // Each of the three mappers is built the same way: a token provider goes to the
        // constructor, then the interceptor and preferences are set inside apply, before the
        // object is stored or shared.
        videoInteractor = VideoResultMapper(component2.createTokenProvider()).apply {
            this.retrofitInterceptor = component2.createRetrofitInterceptor()
            this.preferences = Objects.requireNonNull(
                component2.parentComponent.getPreferences(),
                "Cannot return null from a non-@Nullable component method"
            )
        }
        drabeRexInteractor = LessonResultMapper(component2.createTokenProvider())
            .apply {
                this.retrofitInterceptor = component2.createRetrofitInterceptor()
                this.preferences = Objects.requireNonNull(
                    component2.parentComponent.getPreferences(),
                    "Cannot return null from a non-@Nullable component method"
                )
            }
        quizInteractor = QuizResultMapper(component2.createTokenProvider()).apply {
            this.retrofitInterceptor = component2.createRetrofitInterceptor()
            this.preferences = Objects.requireNonNull(
                component2.parentComponent.getPreferences(),
                "Cannot return null from a non-@Nullable component method"
            )
        }
        navigationController = Objects.requireNonNull(
            component2.parentComponent.getApiClient(),
            "Cannot return null from a non-@Nullable component method"
        )
        // Must run after all three lateinit fields are assigned, since reading one earlier throws
        // UninitializedPropertyAccessException.
        setSecondaryCalculators(videoInteractor, drabeRexInteractor, quizInteractor)
    }

    /**
     * Calling with no arguments clears subscriptionState. Example: selectedId "42" and
     * state.toItemId() "42" stores the fragments and attaches a non-blank courseId; with toItemId
     * "7" both steps are skipped.
     */
    fun applyCommentState(state: Lesson.Content.Fragments? = null, courseId: String? = null) {
        val vs = this.state as ContentViewState
        // Only the currently selected item (or a reset) is applied
        if (state == null || vs.selectedId == state.toItemId()) {
            vs.subscriptionState.value = state
            if (!courseId.isNullOrBlank()) {
                attachCourse(courseId)
            }
        }
        // Runs for every non-null state, even one that did not match the selection, and copies the
        // stored comment's id, which is null when no comment is set.
        if (state != null) {
            vs.courseTitle.value = vs.comment?.id
        }
    }

    /**
     * On tablets the screen stays open: subscription state is reset, hasComment is cleared and the
     * exception, possibly null, is sent to accountEvent. On phones only NOT_FOUND goes back to the
     * inbox, and every other type, including a null exception, opens the subscribe dialog.
     */
    open fun onAccountChanged(exception: ApiException?) {
        if (UULAApp.Companion.isTablet) {
            applyCommentState()
            val vs = state as ContentViewState
            vs.hasComment = false
            vs.accountEvent.value = exception
        } else {
            when (exception?.type) {
                ErrorType.NOT_FOUND -> {
                    val controller = navigationController.navController
                    // The inbox fragment stays on the stack (inclusive false), and any exception
                    // from the pop is caught and ignored so it does not reach the caller.
                    try {
                        controller.popBackStack(R.id.inboxFragment, false)
                    } catch (unused: Exception) {
                    }
                }

                else -> navigationController.navigate(R.id.subscribeForCommentDialog)
            }
        }
    }

    open fun openInbox() {
        (state as ContentViewState).inboxRequested = true
        // The flag is set before the pop so that it is already in place during the navigation.
        navigationController.popBackStackTo(
            Destination.INBOX.destId,
            false
        )
    }

    /**
     * Does nothing when commentId equals the current one, or when it is new but itemType is null;
     * in that case the new id is not stored either.
     */
    open fun onCourseChanged(
        contentId: String?,
        itemType: String?,
        itemTitle: String?,
        commentId: String?,
        questionId: String?
    ) {
        val vs = state as ContentViewState
        if (commentId != null && vs.commentId != commentId) {
            if (itemType != null) {
                vs.commentId = commentId
                vs.hasComment = true
                // The "-1" id matches no real item, so applyCommentState ignores fragments until a
                // type branch sets a real id; for an unknown type it stays "-1".
                vs.selectedId = "-1"
                val questionValue = questionId ?: ""

                // Placeholder comment describing the item being commented on
                val subscription = UserSubscription("", false, "", SubscriptionState.ACTIVE, "")
                val level = Level("", "", Level.Fragments("", ""))
                val shortCourse = ShortCourse(
                    "",
                    ShortCourse.Grade("", ShortCourse.Grade.Fragments(level)),
                    "",
                    "",
                    "",
                    ShortCourse.UserSubscription("", ShortCourse.UserSubscription.Fragments(subscription)),
                    ArrayList()
                )
                val course = InboxNotification.Course("", InboxNotification.Course.Fragments(shortCourse))
                val parentComment = InboxNotification.ParentComment("", commentId, "")
                // A null or empty questionId gives no question preview.
                val question = if (questionValue.isEmpty()) {
                    null
                } else {
                    InboxNotification.AsQuestionPreview(
                        "",
                        questionValue,
                        InboxNotification.Quiz("", "", "", InboxNotification.LessonSummary("", ""))
                    )
                }
                val content = InboxNotification.Content("", null, question, null)
                // Only parentComment (commentId) and content (the question id) carry real data;
                // every other field is empty, zero or false.
                vs.comment = InboxNotification(
                    "", "", "", 0, false, "", false, false, course, parentComment, content
                )

                // A rawValue with no match becomes UNKNOWN__, which reaches the empty else branch
                // and leaves the title and all three streams unchanged.
                val type = ItemType.values().firstOrNull { it.rawValue == itemType } ?: ItemType.UNKNOWN__
                when (type) {
                    // Each branch sets the other two streams to null before its own, so at most
                    // one of videoId, materialId and questionId holds an id.
                    ItemType.VIDEO -> {
                        vs.title = itemTitle ?: ""
                        vs.materialId.value = null
                        vs.questionId.value = null
                        vs.selectedId = contentId
                        vs.videoId.value = contentId
                    }

                    ItemType.DRABEREX -> {
                        vs.title = itemTitle ?: ""
                        vs.videoId.value = null
                        vs.questionId.value = null
                        vs.selectedId = contentId
                        vs.materialId.value = contentId
                    }

                    // For questions, contentId becomes the question text and the selection uses
                    // questionId, so selectedId can be null here.
                    ItemType.QUESTION -> {
                        vs.title = itemTitle ?: ""
                        vs.question = contentId ?: ""
                        vs.videoId.value = null
                        vs.materialId.value = null
                        vs.selectedId = questionId
                        vs.questionId.value = questionId
                    }

                    else -> {}
                }
            }
        } else if (commentId == null) {
            vs.commentId = null
            vs.hasComment = false
        }
    }

    fun clearErrorEvent() {
        (state as ContentViewState).errorEvent.value = null
    }

    /**
     * Example: with a current course id "c1", attachCourse("c2") replaces the course with
     * ShortCourseFactory.create("c2"), and attachCourse("c1") changes nothing. A null courseId is
     * passed as "", and a null comment stays null because copy is never called.
     */
    fun attachCourse(courseId: String?) {
        val vs = state as ContentViewState
        val currentCourseId = vs.comment?.course?.fragments?.shortCourse?.id
        if (currentCourseId != courseId) {
            val comment = vs.comment
            vs.comment = comment?.copy(
                course = InboxNotification.Course(
                    "Course",
                    InboxNotification.Course.Fragments(ShortCourseFactory.create(courseId ?: ""))
                )
            )
        }
    }

    /**
     * Every cast to ContentViewState in this class depends on this, so an override must return
     * that class or a subclass.
     */
    override fun createState(): ViewModelState {
        return ContentViewState()
    }
}
