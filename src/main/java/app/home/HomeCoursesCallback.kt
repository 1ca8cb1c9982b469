package app.home

import app.codec2.CoursesWithLastContentQuery
import app.ui.dialog.ValueConsumer
import home.visibility.HomeViewsVisibility

/**
 * Publishes the home courses to HomeState: the active courses as subscriptions, the recommended
 * ones as recommendations, and which sections show.
 */
class HomeCoursesCallback(
    private val controller: HomeController
) : ValueConsumer<CoursesWithLastContentQuery.Data> {
    override fun accept2(data: CoursesWithLastContentQuery.Data) {
        val vs = controller.state as HomeState? ?: return
        // Null course lists count as empty.
        val courses = data.home.activeCourses
        val recommended = data.home.recommendedCourses
        // Subscriptions show when there are active courses, recommendations when there are any,
        // and the empty state when there are no active courses.
        val hasCourses = !courses.isNullOrEmpty()
        vs.layoutState = HomeViewsVisibility(hasCourses, !recommended.isNullOrEmpty(), !hasCourses)
        vs.subscriptions.value = courses
        vs.recommendations.value = recommended
    }
}
