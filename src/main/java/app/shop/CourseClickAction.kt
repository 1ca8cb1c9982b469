/*
 * A click callback that passes its course to the adapter listener's onCourseClicked.
 */
package app.shop

import app.graphql.ShortCourse

class CourseClickAction(val adapter: ShopCourseAdapter, val course: ShortCourse) : () -> Unit {

    override fun invoke() {
        adapter.listener.onCourseClicked(course)
    }
}
