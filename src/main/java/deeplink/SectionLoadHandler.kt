/*
 * Continues a deep link once a course has loaded. With a path, it asks the TermViewModel to load
 * the lesson at that path and passes a LessonLoadedHandler to act on the returned Term. Without a
 * path, it navigates straight to the course.
 */
package deeplink

import app.common2.ResourceHelper
import app.courseterm.TermViewModel
import app.graphql.Course
import app.lesson.LessonViewModel

class SectionLoadHandler(
    val path: String?,
    val viewModel: TermViewModel,
    val session: LessonViewModel?,
    val courseId: String?,
    val lessonId: String?,
    val materialId: String?,
    val resources: ResourceHelper
) : (Course?) -> Unit {

    override fun invoke(course: Course?) {
        if (path != null) {
            viewModel.loadLesson(
                path,
                LessonLoadedHandler(viewModel, session, path, courseId, lessonId, materialId, resources)
            )
        } else {
            viewModel.navigateToCourse()
        }
    }
}
