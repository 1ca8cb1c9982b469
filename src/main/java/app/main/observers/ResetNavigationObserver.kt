/*
 * When a course arrives, clears the lesson view model's lesson data and sets its selected index to
 * -1.
 */
package app.main.observers

import com.prinelix.android.screens.activity.main.presentation.MainActivity
import app.graphql.Course
import app.lesson.LessonViewState

class ResetNavigationObserver(
    private val activity: MainActivity
) : (Course) -> Unit {

    override
    fun invoke(course: Course) {
        val lessonVM = activity.lessonViewModel
        (lessonVM.state as LessonViewState)
        lessonVM.setLessonData(null)
        lessonVM.selectIndex(-1)
    }
}
