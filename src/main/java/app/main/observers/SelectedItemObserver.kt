/*
 * On a true event, copies the lesson content view model's selected item and its lesson into the
 * activity's lesson view model. This happens only when both belong to the same chapter.
 */
package app.main.observers

import com.prinelix.android.screens.activity.main.presentation.MainActivity
import app.filter2.TagFilter
import app.graphql.Lesson
import app.lesson.actions.LessonContentViewModel
import app.lesson.LessonViewState

class SelectedItemObserver(
    private val viewModel: LessonContentViewModel,
    private val activity: MainActivity
) : (Boolean) -> Unit {

    override fun invoke(event: Boolean) {
        if (event) {
            // A missing lesson or a missing selection ends the call with no change.
            val currentLesson: Lesson = viewModel.lessonItem ?: return
            val selected: TagFilter = viewModel.selectedLesson ?: return

            // Null chapters or null chapter ids on both sides compare equal here, so they also
            // pass.
            if (currentLesson.chapter?.id == selected.chapter?.id) {
                val contentVm = activity.lessonViewModel
                val clickedItem = viewModel.selectedLesson
                (contentVm.state as LessonViewState).selectedItem.setValue(clickedItem)
                activity.lessonViewModel.setLessonData(viewModel.lessonItem)
            }
        }
    }
}
