/*
 * Mirrors the dislike toggle for likes: for the current content's video, short quiz or drabeRex,
 * an existing like is removed, or else the matching like interactor runs and its result is passed
 * to the matching reaction-changed callback.
 */
package app.lesson.actions

import app.graphql.input.ReactionType
import app.lesson.LessonViewState
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.LessonContentView

class ToggleLikeAction(private val view: LessonContentView
) : () -> Unit {
    override fun invoke() {
        view.lessonViewModel?.apply {

            // The as cast throws ClassCastException if the view model holds any other state type.
            val state = this.state as LessonViewState
            val currentContent = state.currentContent.value
            // apply returns its non-null receiver, so the elvis chain handles only the first
            // non-null of video, shortQuiz and drabeRex.
            currentContent?.video?.apply {
                // A disliked item is not equal to LIKED, so it takes the else branch and is sent
                // to likeVideoInteractor.
                if (userReaction == ReactionType.LIKED) {
                    removeVideoInteraction(this)
                } else {
                    likeVideoInteractor.execute(id ?: "") { onVideoReactionChanged(it) }
                }
            } ?: currentContent?.shortQuiz?.apply {
                if (userReaction == ReactionType.LIKED) {
                    removeQuizReaction(this)
                } else {
                    likeQuizInteractor.execute(id ?: "") { onQuizReactionChanged(it) }
                }
            } ?: currentContent?.drabeRex?.apply {
                if (userReaction == ReactionType.LIKED) {
                    removeDrabeRexReaction(this)
                } else {
                    likeDrabeRexInteractor.execute(id ?: "") { onDrabeRexReactionChanged(it) }
                }
            }
        }


    }
}
