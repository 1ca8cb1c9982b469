/*
 * Moves the onboarding education flow to its first unfinished selection step. It then sets the
 * title, the back flag and the not-listed flag from the step kept in vs.gradeRepository.
 */
package onboarding

import app.onboarding.EducationViewState
import com.prinelix.android.R
import app.course.navigation.CourseScreenStep

internal object OnboardingEducation {

    fun updateEducationStep(vs: EducationViewState) {

        // Checks run in order: no grade means CHOOSE_LEVEL. Next, only when the grade has schools,
        // a missing course means CHOOSE_SCHOOL. Then, only when the course has grades, a missing
        // tag means CHOOSE_GRADE; otherwise the result is null.
        val nextStep: CourseScreenStep? = when {
            vs.selectedGrade.value == null -> CourseScreenStep.CHOOSE_LEVEL
            vs.selectedCourse.value == null && vs.selectedGrade.value?.showSchools == true -> CourseScreenStep.CHOOSE_SCHOOL
            vs.selectedTag.value == null && vs.selectedCourse.value?.showGrades == true -> CourseScreenStep.CHOOSE_GRADE
            else -> null
        }


        // When nextStep is null, the previous step and page index are kept and the flags below are
        // rebuilt from them.
        nextStep?.apply {
            vs.gradeRepository = this
            // The page index is the step's position in the enum's declaration order.
            val newPageIndex = CourseScreenStep.values().indexOf(this)
            if (vs.pageIndex.value != newPageIndex) vs.pageIndex.value = newPageIndex
        }

        vs.educationTextRes.value = when (vs.gradeRepository) {
            CourseScreenStep.CHOOSE_SCHOOL -> R.string.onboarding_education_scool_title
            CourseScreenStep.CHOOSE_GRADE -> R.string.onboarding_education_grade_title
            else -> R.string.onboarding_education_levet_title
        }

        vs.showBack.value = vs.gradeRepository != CourseScreenStep.CHOOSE_LEVEL

        vs.showNotListed.value = vs.gradeRepository == CourseScreenStep.CHOOSE_GRADE
    }
}
