/*
 * Advances the lesson to its next content item, or on the last item re-posts the lesson into
 * lessonData.
 */
package app.lesson.actions

import app.lesson.LessonViewState
import com.prinelix.android.screens.common.widjets.lessonContentView.presentation.LessonContentView

class MoveToNextAction(private val view: LessonContentView
) : () -> Unit {

    override fun invoke() {
        view.lessonViewModel?.apply {

            val viewState = this.state as LessonViewState
            val index = viewState.selectedIndex

            val lesson = viewState.lessonLiveData.value
            // Last valid index: three contents give 2, while a missing lesson gives -1, so index 0
            // takes the else branch.
            val size = (lesson?.contents?.size
                ?: 0) - 1
            when {
                index < size -> {
                    selectIndex(viewState.selectedIndex + 1)
                }
                else -> {
                    viewState.lessonData.value = lesson
                }
            }
        }

    }


}
