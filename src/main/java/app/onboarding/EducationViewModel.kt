package app.onboarding

import androidx.lifecycle.SavedStateHandle
import app.codec.SetGradeMutation
import app.di.AppComponentImpl2
import app.schoolsearch.SchoolByIdRequest
import app.schoolsearch.SchoolResponseHandler
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ResultConsumer
import app.ui.dialog.ValueConsumer
import onboarding.OnboardingEducation

/**
 * Holds the education selections. The page shown is derived from which of them are set.
 */
class EducationViewModel(state: SavedStateHandle) : BaseViewModel<EducationViewState>() {

    lateinit var setGradeInteractor: SchoolResponseHandler

    init {
        // Built from the screen component like the other view models' interactors; it must be set
        // before setPrimaryCalculators reads it on the next line.
        with(screenComponent as AppComponentImpl2) {
            setGradeInteractor = SchoolResponseHandler(createPlaceholderRequest()).apply {
                retrofitInterceptor = createRetrofitInterceptor()
                preferences = parentComponent.getPreferences()
            }
        }
        setPrimaryCalculators(this.setGradeInteractor)
        val viewState = this.state
        // pageIndex is recalculated whenever grade, course or tag changes.
        viewState.pageIndex.addSource(viewState.selectedGrade) { OnboardingEducation.updateEducationStep(this.state) }
        viewState.pageIndex.addSource(viewState.selectedCourse) { OnboardingEducation.updateEducationStep(this.state) }
        viewState.pageIndex.addSource(viewState.selectedTag) { OnboardingEducation.updateEducationStep(this.state) }
    }

    override fun createState(): EducationViewState {
        return EducationViewState()
    }

    /**
     * Undoes one level. With a course set, it clears the course, and also the grade unless that
     * grade showSchools. With only a grade set, it clears the grade. With neither set, it does
     * nothing.
     */
    fun clearPending() {
        val viewState = this.state
        var consumed = false
        if (viewState.selectedCourse.value != null) {
            val selectedCourse = viewState.selectedCourse
            selectedCourse.value = null
            val grade = viewState.selectedGrade.value
            if (grade != null && grade.showSchools) {
                consumed = true
            }
            if (!consumed) {
                viewState.selectedGrade.value = null
            }
            consumed = true
        }
        if (!consumed && viewState.selectedGrade.value != null) {
            viewState.selectedGrade.value = null
        }
    }

    fun saveGrade(courseId: String?, tagId: String?) {
        // A missing course is sent as an empty id. tagId stays null for "not on the list".
        val courseIdOrEmpty = courseId ?: ""
        val gradeInteractorValue = this.setGradeInteractor
        // Both the result and an error that still carries data store the returned onboarding step.
        val callback = ValueConsumer<SetGradeMutation.Data> { data -> storePendingStep(data) }
        val dispatchCallback = ResultConsumer<SetGradeMutation.Data> { _, data -> storePendingStep(data) }
        val request = SchoolByIdRequest(gradeInteractorValue, courseIdOrEmpty, tagId)
        gradeInteractorValue.execute(request, callback, dispatchCallback)
    }

    /**
     * Fires navigationEvents, then marks a pending step and stores the user's next onboarding step
     * (null when setGrade is not a success). accountV2 and onboarding are read without checks.
     */
    private fun storePendingStep(data: SetGradeMutation.Data) {
        val vs = this.state
        val pendingStep = data.accountV2.onboarding.setGrade?.asAccountOnboardingSetGradeSuccess
            ?.user?.fragments?.onboardingUserStep
        vs.navigationEvents.value = null
        vs.hasPendingState = true
        vs.pendingState = pendingStep
    }
}
