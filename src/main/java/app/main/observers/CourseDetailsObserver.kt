/*
 * Starts a chain of callbacks: on a unit event it sets the short course from the inbox
 * notification on the lesson view model and hands on to CourseLoadObserver.
 */
package app.main.observers

import com.prinelix.android.screens.activity.main.presentation.MainActivity
import app.content2.ContentViewState

class CourseDetailsObserver(
    private val activity: MainActivity,
    private val state: ContentViewState
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        val termViewModel = activity.lessonViewModel
        termViewModel.setShortCourseAndLoad(
            state.inboxNotification?.course?.fragments?.shortCourse,
            CourseLoadObserver(activity, state)
        )
    }
}
