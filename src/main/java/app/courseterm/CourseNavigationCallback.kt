/*
 * Navigates to the course screen once the course is available, then re-requests course selection
 * when resetTerm is set.
 */
package app.courseterm

import app.graphql.Course

class CourseNavigationCallback(
    private val viewModel: TermViewModel,
    private val resetTerm: Boolean
) : (Course?) -> Unit {
    override fun invoke(p: Course?) {
        viewModel.navigateToCourse()
        if (resetTerm) {
            viewModel.requestCourseSelection()
        }
    }
}
