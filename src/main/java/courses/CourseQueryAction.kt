package courses

import app.codec2.CourseQuery

/**
 * Runs CourseQuery for courseId with the interactor's current repository and callback.
 */
class CourseQueryAction(
    val owner: CourseInteractor,
    val courseId: String
) : () -> Any? {
    override fun invoke(): Any? = owner.repository.query(CourseQuery(courseId), owner.callback)
}
