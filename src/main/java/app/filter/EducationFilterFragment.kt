/*
 * Shows education levels as onboarding filters and writes the chosen one into the parent's
 * EducationViewState. When a level hides the school step, it picks the first school, and when that
 * school hides the grade step, it also picks the first grade.
 */
package app.filter

import api.observeInFragment
import app.onboarding.EducationViewState
import app.profile.item.EducationItem
import app.profile.item.ProfileItem

class EducationFilterFragment : OnboardingFilterFragment<ProfileItem>() {

    override var screenName: String = "EducationFilterFragment"

    override fun setupViews() {

        super.setupViews()
        (parentListener?.state as EducationViewState?)?.run {
            // Each new gradeList replaces the filters, and a null list becomes empty.
            observeInFragment(this@EducationFilterFragment, gradeList) { gradeList ->
                this@EducationFilterFragment.requireViewModel().setFilters(
                    gradeList
                        ?.map(::EducationItem)
                        .orEmpty()
                )
            }
        }
    }
    override fun onFilterSelected(item: ProfileItem) {
        val course = (item as EducationItem).education
        parentListener?.run {
            (state as EducationViewState).run {
                // The course and tag are cleared first, so choices from an earlier pick do not
                // survive.
                selectedCourse.value = null
                selectedTag.value = null
                selectedGrade.value = course
                course.takeIf { !it.showSchools }?.run {
                    // If showSchools is false, schools must be non-empty, because first() throws
                    // otherwise.
                    val school = schools.first().fragments.onboardingSchoolFilter
                    selectedTag.value = null
                    selectedCourse.value = school
                    // The first grade is chosen only when this school also hides its grades.
                    school.takeIf { !it.showGrades }?.run {
                        val grade = grades.first().fragments.onboardingGradeFilter
                        selectedTag.value = grade
                    }
                }
            }
        }
    }
}
