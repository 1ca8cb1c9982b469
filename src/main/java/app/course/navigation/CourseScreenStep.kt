/*
 * Steps of course selection, from level through school and grade to the course list.
 */
package app.course.navigation

enum class CourseScreenStep {
    CHOOSE_LEVEL,
    CHOOSE_SCHOOL,
    CHOOSE_GRADE,
    SHOW_COURSES
}
