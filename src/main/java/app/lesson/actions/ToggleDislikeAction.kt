/*
 * Toggles a dislike on the video, short quiz or drabeRex of the current lesson content: an
 * existing dislike is removed, otherwise the matching dislike interactor runs and its result goes
 * to the matching reaction-changed callback.
 */
package app.lesson.actions

import app.graphql.input.ReactionType
import app.lesson.LessonViewState
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.LessonContentView

class ToggleDislikeAction(private val view: LessonContentView
) : () -> Unit {
    override fun invoke() {
        view.lessonViewModel?.apply {

            // The cast throws if state is not a LessonViewState; a null currentContent skips every
            // branch.
            val state = this.state as LessonViewState
            val currentContent = state.currentContent.value
            // apply returns its non-null receiver, so only the first non-null of video, shortQuiz
            // and drabeRex is handled.
            currentContent?.video?.apply {
                // Only DISLIKED is checked, so a liked item takes the else branch and goes to
                // dislikeVideoInteractor.
                if (userReaction == ReactionType.DISLIKED) {
                    removeVideoInteraction(this)
                } else {
                    dislikeVideoInteractor.execute(id ?: "") { onVideoReactionChanged(it) }
                }
            } ?: currentContent?.shortQuiz?.apply {
                if (userReaction == ReactionType.DISLIKED) {
                    removeQuizReaction(this)
                } else
                    dislikeQuizInteractor.execute(id ?: "") { onQuizReactionChanged(it) }
            } ?: currentContent?.drabeRex?.apply {
                if (userReaction == ReactionType.DISLIKED) {
                    removeDrabeRexReaction(this)
                } else
                    dislikeDrabeRexInteractor.execute(id ?: "") { onDrabeRexReactionChanged(it) }
            }



        }

    }
}
