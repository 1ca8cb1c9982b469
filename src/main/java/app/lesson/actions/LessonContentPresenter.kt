/*
 * Drives the lesson content screen. createState supplies a LessonContentViewModel, and every
 * method casts state back to that type. bindContent is the main entry point. It stores the page,
 * lesson, title and mode, then picks one piece of content by priority and sets the reaction
 * colours. Last, it recomputes the button states, the submit state and the comment label. The
 * remaining methods toggle the fullscreen and top-bar flags, or fire the close and navigate events
 * and pop the back stack.
 */
package app.lesson.actions

import androidx.lifecycle.SavedStateHandle
import api.NavigationHelper
import app.common2.ResourceHelper
import app.content.FeedViewModel
import app.content.LessonVideoResultMapper
import app.content.PlaylistViewModel
import app.content.ResultMapper
import app.di.AppComponentImpl2
import app.filter2.TagFilter
import app.graphql.Lesson
import app.graphql.ShortCourse
import app.graphql.input.ReactionType
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState
import app.viewstate.ViewStateUpdater
import com.prinelix.android.R
import model.CourseVideo
import quiz2.ContentStyle

class LessonContentPresenter(
    savedState: SavedStateHandle
) : BaseViewModel<ViewModelState>() {

    lateinit var downloadStateStore: LessonVideoResultMapper

    internal lateinit var materialStateStore: ResultMapper

    lateinit var navigationController: NavigationHelper

    lateinit var resourceUtils: ResourceHelper

    internal lateinit var lessonMaterialStore: PlaylistViewModel

    internal lateinit var lessonQuizStore: FeedViewModel
    override fun createState(): ViewModelState {
        return LessonContentViewModel()
    }

    /**
     * The cast throws ClassCastException if screenComponent is any other type. All six lateinit
     * fields are assigned here, so public methods called after construction never see an
     * uninitialized property.
     */
    init {
        val app = screenComponent as AppComponentImpl2
        downloadStateStore =
            LessonVideoResultMapper(app.createTokenStore()).apply {
                retrofitInterceptor = app.createRetrofitInterceptor()
                preferences = app.parentComponent.getPreferences()
            }
        materialStateStore = ResultMapper(app.createTokenStore()).apply {
            retrofitInterceptor = app.createRetrofitInterceptor()
            preferences = app.parentComponent.getPreferences()
        }
        navigationController = app.parentComponent.getApiClient()
        resourceUtils = app.parentComponent.getRemoteConfig()

        lessonMaterialStore = app.createAuthManager()
        lessonQuizStore = app.createProfileManager()
    }

    /**
     * With every content argument null, bindContent takes its else branch. The colours reset to
     * carbon_1, fullscreen and the top bar turn off, and material and quiz are cleared, with
     * position 0 and COMMON mode.
     */
    fun refreshContent(allowFetch: Boolean) {
        bindContent(null, null, null, null, null, null, 0, allowFetch, ContentStyle.COMMON)
    }

    /**
     * Also fires showEvents with a null payload.
     */
    fun hideOverlays() {
        val viewState: LessonContentViewModel = state as LessonContentViewModel
        viewState.isVideoFullscreen.value = false
        viewState.isTopBarVisible.value = false
        viewState.showEvents.setValue(null)
    }

    /**
     * In COMMON or any other mode, the overlays are left as they are.
     */
    fun hideOverlaysIfLight() {
        val viewState: LessonContentViewModel = state as LessonContentViewModel
        if (viewState.contentMode == ContentStyle.LIGHT) {
            hideOverlays()
        }
    }

    /**
     * A selected lesson with allowFetch outside LIGHT fires closeEvents. Otherwise any selection
     * fires navigateEvents, and with nothing selected no event fires. Separately, every non-LIGHT
     * call pops the back stack to lessonFragment. Example: LIGHT mode with only a quiz selected
     * fires navigateEvents and skips the pop.
     */
    fun openLessonIfNotLight(allowFetch: Boolean) {
        val viewState: LessonContentViewModel = state as LessonContentViewModel
        if (viewState.selectedLesson.value != null && allowFetch && viewState.contentMode != ContentStyle.LIGHT) {
            viewState.closeEvents.setValue(null)
        } else if (viewState.selectedLesson.value != null || viewState.selectedMaterial.value != null || viewState.selectedQuiz.value != null) {
            viewState.navigateEvents.setValue(null)
        }
        if (viewState.contentMode != ContentStyle.LIGHT) navigationController.popBackStackTo(
            R.id.lessonFragment,
            true
        )
    }

    fun bindContent(
        page: ShortCourse?,
        material: TagFilter?,
        lesson: Lesson?,
        lessonTitle: String?,
        quiz: Lesson.Content.Fragments?,
        drabeRex: CourseVideo?,
        position: Int,
        allowFetch: Boolean,
        contentMode: ContentStyle
    ) {
        val viewState: LessonContentViewModel = state as LessonContentViewModel
        viewState.selectedPage = page
        viewState.lessonItem = material
        viewState.lessonMaterial = lesson
        viewState.lessonTitle = lessonTitle
        viewState.contentMode = contentMode
        viewState.scrollPosition = position
        // This is read before the when below. So in the else branch, which hides the top bar, it
        // still reflects the previous visibility. A null visibility counts as hidden.
        viewState.areControlsHidden = !(viewState.isTopBarVisible.value?:false)
        // A null quiz makes both of these null, so only drabeRex can avoid the else branch.
        val selectedVideoQuiz = quiz?.shortQuiz
        val selectedTextQuiz = quiz?.drabeRex
        // A CourseVideo wins, then the short quiz, then the text quiz. Every branch leaves at most
        // one of selectedMaterial and selectedQuiz non-null.
        when {
            drabeRex != null -> {
                // LIKED highlights the primary colour and DISLIKED the secondary. No reaction leaves
                // both neutral.
                when (drabeRex.userReaction) {
                    ReactionType.LIKED -> {
                        viewState.primaryTextColor.value = R.color.neptune
                        viewState.secondaryTextColor.value = R.color.carbon_1
                    }
                    ReactionType.DISLIKED -> {
                        viewState.primaryTextColor.value = R.color.carbon_1
                        viewState.secondaryTextColor.value = R.color.neptune
                    }
                    else -> {
                        viewState.primaryTextColor.value = R.color.carbon_1
                        viewState.secondaryTextColor.value = R.color.carbon_1
                    }
                }
                // Example: a DISLIKED CourseVideo gives a carbon_1 primary colour and a neptune
                // secondary colour, with material and quiz both cleared.
                viewState.selectedMaterial.value = null
                viewState.selectedQuiz.value = null
                ViewStateUpdater.setCurrentContent(viewState, drabeRex)
                ViewStateUpdater.markLoading(viewState)
            }
            // Reached only when drabeRex is null. The same reaction-to-colour mapping applies.
            selectedVideoQuiz != null -> {
                when (selectedVideoQuiz.userReaction) {
                    ReactionType.LIKED -> {
                        viewState.primaryTextColor.value = R.color.neptune
                        viewState.secondaryTextColor.value = R.color.carbon_1
                    }
                    ReactionType.DISLIKED -> {
                        viewState.primaryTextColor.value = R.color.carbon_1
                        viewState.secondaryTextColor.value = R.color.neptune
                    }
                    else -> {
                        viewState.primaryTextColor.value = R.color.carbon_1
                        viewState.secondaryTextColor.value = R.color.carbon_1
                    }
                }
                ViewStateUpdater.setCurrentContent(viewState, null)
                viewState.selectedQuiz.value = null
                // selectedMaterial holds the ShortQuiz and selectedQuiz the DrabeRex, as
                // their types show.
                viewState.selectedMaterial.value = selectedVideoQuiz
                ViewStateUpdater.markLoading(viewState)
            }
            // Reached when the quiz has no short quiz. For example, a text quiz with no reaction
            // gives carbon_1 for both colours.
            selectedTextQuiz != null -> {
                when (selectedTextQuiz.userReaction) {
                    ReactionType.LIKED -> {
                        viewState.primaryTextColor.value = R.color.neptune
                        viewState.secondaryTextColor.value = R.color.carbon_1
                    }
                    ReactionType.DISLIKED -> {
                        viewState.primaryTextColor.value = R.color.carbon_1
                        viewState.secondaryTextColor.value = R.color.neptune
                    }
                    else -> {
                        viewState.primaryTextColor.value = R.color.carbon_1
                        viewState.secondaryTextColor.value = R.color.carbon_1
                    }
                }
                ViewStateUpdater.setCurrentContent(viewState, null)
                viewState.selectedMaterial.value = null
                viewState.selectedQuiz.value = selectedTextQuiz
                ViewStateUpdater.markLoading(viewState)
            }
            else -> {
                viewState.primaryTextColor.value = R.color.carbon_1
                viewState.secondaryTextColor.value = R.color.carbon_1
                viewState.isVideoFullscreen.value = false
                ViewStateUpdater.setCurrentContent(viewState, null)
                viewState.selectedMaterial.value = null
                viewState.selectedQuiz.value = null
                viewState.isTopBarVisible.value = false
            }
        }
        // These run after the branch, so they see the newly selected content. allowFetch reaches
        // only updateSubmitEnabled.
        ViewStateUpdater.computeButtonStates(viewState)
        ViewStateUpdater.updateSubmitEnabled(viewState, allowFetch)
        updateCommentsCount()
    }

    /**
     * Acts only when isVideoFullscreen is exactly false, so null does nothing, and at least one of
     * lesson, material or quiz is selected.
     */
    fun showOverlaysIfHidden() {
        val viewState: LessonContentViewModel = state as LessonContentViewModel
        if (viewState.isVideoFullscreen.value == false && !(viewState.selectedLesson.value == null && viewState.selectedMaterial.value == null && viewState.selectedQuiz.value == null)) {
            viewState.isVideoFullscreen.value = true
            viewState.isTopBarVisible.value = true
        }
    }


    /**
     * A selected lesson's count is used when present, even if it is 0. Otherwise the selected
     * quiz's count is used, else 0, and selectedMaterial is not read. Example: 12 gives the
     * many-messages string, 0 gives null, and 5 gives "5".
     */
    fun updateCommentsCount() {
        val viewState: LessonContentViewModel = state as LessonContentViewModel
        val resources = resourceUtils
        val commentsCount =
            viewState.selectedLesson.value?.commentsCount ?: run {
                val quizCommentCount =
                    viewState.selectedQuiz.value?.commentsCount
                if (quizCommentCount != null) {
                    return@run quizCommentCount
                }
                0
            }

        viewState.commentsCountText.value = when {
            commentsCount > 9 -> {
                resources.getString2(R.string.comments_many_messages)
            }
            commentsCount == 0 -> {
                null
            }
            else -> {
                commentsCount.toString()
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
