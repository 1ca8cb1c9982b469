/*
 * Pushes the current content's ids and layout sizes into the comments view model. It reads the
 * video, drabeRex, quiz and lesson ids from the lesson state. It sizes the comments column only on
 * tablets with content enabled. It offsets the comments by the measured heights of the video
 * player and the actions container.
 */
package app.lesson.actions

import android.view.View
import android.widget.LinearLayout
import app.comments.CommentsWidthCache
import app.lesson.LessonViewState
import app.ui2.UiUtils
import com.prinelix.android.R
import com.prinelix.android.UULAApp
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.LessonContentView

class UpdateLayoutAction(private val view: LessonContentView
) : () -> Unit {
    override fun invoke() {
        val viewModel = view.lessonViewModel
        viewModel?.apply {

            // Returns early without updating comments when the state is null or no
            // commentsViewModel exists.
            val lessonViewState = viewModel.state as LessonViewState? ?: return
            val commentsViewModel = view.commentsViewModel ?: return


            val contents = lessonViewState.currentContent.value

            val videoId = contents?.video?.id
            val drabeRexId = contents?.drabeRex?.id
            val quizId = contents?.shortQuiz?.id

            val lessonLiveData = lessonViewState.lessonLiveData.value
            val lesson = lessonLiveData?.id


            val activity = view.activity

            // The comments column takes 40% of the screen width; the value is computed once and cached
            val commentusWidth = if (!UULAApp.isTablet() || !view.isContentEnabled()) 0 else {
                CommentsWidthCache.width
                    ?: ((activity?.let { UiUtils.getScreenWidth(it) } ?: 0) * 0.4).toInt()
                        .also { CommentsWidthCache.width = it }
            }


            // Falls back to a quarter of UiUtils.getNaturalSize only when the player view is
            // absent; a present but unmeasured view yields 0, not the fallback.
            val height =
                activity?.findViewById<View>(R.id.vVideoPlayerContent)?.measuredHeight
                    ?: ((activity?.let { UiUtils.getNaturalSize(it) } ?: 0) * 0.25).toInt()


            val actionsContainer = activity?.findViewById<LinearLayout>(R.id.llActionsContainer)
            // A missing actions container adds nothing to topOffset.
            val actionsHeight = actionsContainer?.measuredHeight ?: 0

            commentsViewModel.updateViewState(
                videoId,
                drabeRexId,
                quizId,
                lesson,
                commentsWidth = commentusWidth,
                topOffset = actionsHeight + height,
                hideComments = !UULAApp.isTablet() || !view.isContentEnabled()
            )

        }
    }
}
