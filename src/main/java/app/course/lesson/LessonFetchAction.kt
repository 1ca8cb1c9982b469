/*
 * When invoked, runs a LessonQuery for lessonId through the owner's current repository and
 * callback, and returns the query's result.
 */
package app.course.lesson

import app.codec2.LessonQuery

class LessonFetchAction(
    val owner: LessonFetchController,
    val lessonId: String
) : () -> Any? {
    override fun invoke(): Any? {
        val repository = owner.repository
        val callback = owner.callback
        return repository.query(LessonQuery(lessonId), callback)
    }
}
