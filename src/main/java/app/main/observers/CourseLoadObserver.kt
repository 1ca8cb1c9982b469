/*
 * Second step of the course chain: when a Course arrives, loads the lesson for the state's course
 * id and passes the result on to CourseNavigationObserver.
 */
package app.main.observers

import com.prinelix.android.screens.activity.main.presentation.MainActivity
import app.content2.ContentViewState
import app.graphql.Course

class CourseLoadObserver(
    private val activity: MainActivity,
    private val state: ContentViewState
) : (Course) -> Unit {

    override fun invoke(term: Course) {
        activity.lessonViewModel.loadLesson(
            state.courseId,
            CourseNavigationObserver(activity, state)
        )
    }
}
