/*
 * Two course states, ACTIVE and EXPIRED, carrying no extra data.
 */
package course.status

enum class CourseStatus {
    ACTIVE, EXPIRED
}
