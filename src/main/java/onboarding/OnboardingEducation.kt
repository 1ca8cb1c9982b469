package onboarding

import app.onboarding.EducationViewState
import com.prinelix.android.R
import education.EducationStep

internal object OnboardingEducation {

    fun updateEducationStep(vs: EducationViewState) {

        // Order matters: the first unset selection wins. If none matches, nextStep is null and the
        // step already in gradeRepository is kept.
        val nextStep: EducationStep? = when {
            vs.selectedGrade.value == null -> EducationStep.CHOOSE_LEVEL
            vs.selectedCourse.value == null && vs.selectedGrade.value?.showSchools == true -> EducationStep.CHOOSE_SCHOOL
            vs.selectedTag.value == null && vs.selectedCourse.value?.showGrades == true -> EducationStep.CHOOSE_GRADE
            else -> null
        }


        nextStep?.apply {
            vs.gradeRepository = this
            // The page index is the step's position in the enum declaration.
            val newPageIndex = EducationStep.values().indexOf(this)
            // Written only when it changes, to avoid redundant updates.
            if (vs.pageIndex.value != newPageIndex) vs.pageIndex.value = newPageIndex
        }

        // Reads gradeRepository rather than nextStep, so the title follows the kept step when
        // nextStep is null.
        vs.educationTextRes.value = when (vs.gradeRepository) {
            EducationStep.CHOOSE_SCHOOL -> R.string.onboarding_education_scool_title
            EducationStep.CHOOSE_GRADE -> R.string.onboarding_education_grade_title
            else -> R.string.onboarding_education_levet_title
        }

        vs.showBack.value = vs.gradeRepository != EducationStep.CHOOSE_LEVEL

        vs.showNotListed.value = vs.gradeRepository == EducationStep.CHOOSE_GRADE
    }
}
