/*
 * Steps the lesson back one content item; at the first item it clears quizEvent instead.
 */
package app.lesson.actions

import app.lesson.LessonViewState
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.LessonContentView

class MoveToPreviousAction(private val view: LessonContentView
) : () -> Unit {
    override fun invoke() {
        view.lessonViewModel?.apply {

            val viewState = this.state as LessonViewState
            val index = viewState.selectedIndex
            // Index 0 never goes lower, so selectIndex only receives values of at least 0.
            if (index > 0) {
                selectIndex(index - 1)
            } else
                viewState.quizEvent.value = null

        }

    }
}
