package app.onboarding

import androidx.lifecycle.SavedStateHandle
import api.NavigationObserver
import api.PlaybackObserver
import api.ViewStateObserver
import app.callback3.CallbackDispatcher
import app.dispatch2.CallbackDispatcher as DispatchCallbackDispatcher
import app.schoolsearch.SchoolByIdRequest
import app.schoolsearch.SetGradeInteractor
import app.ui.dialog.BaseViewModel
import javax.inject.Inject

/**
 * Holds the education selections. The page shown is derived from which of them are set.
 */
class EducationViewModel(state: SavedStateHandle) : BaseViewModel<EducationViewState>() {

    @Inject
    lateinit var setGradeInteractor: SetGradeInteractor

    init {
        // Must run before setGradeInteractor is read on the next line. Reading the lateinit field
        // earlier throws.
        screenComponent.inject(this)
        setPrimaryCalculators(this.setGradeInteractor)
        val viewState = this.state
        // pageIndex is recalculated whenever grade, course or tag changes.
        viewState.pageIndex.addSource(viewState.selectedGrade, ViewStateObserver(this))
        viewState.pageIndex.addSource(viewState.selectedCourse, PlaybackObserver(this))
        viewState.pageIndex.addSource(viewState.selectedTag, NavigationObserver(this))
    }

    override fun createState(): EducationViewState {
        return EducationViewState()
    }

    /**
     * Undoes one level. With a course set, it clears the course, and also the grade unless that
     * grade isSelected. With only a grade set, it clears the grade. With neither set, it does
     * nothing.
     */
    override fun clearPending() {
        val viewState = this.state
        var consumed = false
        if (viewState.selectedCourse.value != null) {
            val selectedCourse = viewState.selectedCourse
            selectedCourse.value = null
            val grade = viewState.selectedGrade.value
            if (grade != null && grade.isSelected) {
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
        val callback = CallbackDispatcher(this)
        val dispatchCallback = DispatchCallbackDispatcher(this)
        val request = SchoolByIdRequest(gradeInteractorValue, courseIdOrEmpty, tagId)
        gradeInteractorValue.execute(request, callback, dispatchCallback)
    }
}
