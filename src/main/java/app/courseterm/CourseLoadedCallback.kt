package app.courseterm

import app.codec2.CourseQuery
import app.graphql.Course
import app.ui.dialog.ValueConsumer

/**
 * Hands the loaded course to TermViewModel.loadCourse's continuation; a problem answer or missing
 * data gives null.
 */
class CourseLoadedCallback(
    private val continuation: ((Course?) -> Unit)?
) : ValueConsumer<CourseQuery.Data> {
    override fun accept2(data: CourseQuery.Data?) {
        continuation?.invoke(data?.course?.fragments?.course)
    }
}
