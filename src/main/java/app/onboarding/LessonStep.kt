package app.onboarding

/**
 * The pages of the onboarding education pager, in page order (LessonPagerAdapter). The order
 * matches the first three app.course.navigation.CourseScreenStep entries, whose ordinal
 * OnboardingEducation.updateEducationStep writes into pageIndex.
 */
enum class LessonStep {
    CHOOSE_LEVEL,
    CHOOSE_SCHOOL,
    CHOOSE_GRADE
}
