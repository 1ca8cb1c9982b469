/*
 * Holds the observable state of the education step: the loaded grade list, three levels of
 * selection, and mediators for the pager page, back icon, not-listed link and title. After a grade
 * is saved, hasPendingState and pendingState keep the returned step until the next user reload
 * moves it into pendingResult.
 */
package app.onboarding

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.error.EventLiveData
import app.course.navigation.CourseScreenStep
import app.graphql.OnboardingEducationFilter
import app.graphql.OnboardingGradeFilter
import app.graphql.OnboardingSchoolFilter
import app.graphql.OnboardingUserStep
import app.ui.dialog.ViewModelState

class EducationViewState : ViewModelState() {
    val gradeList: MutableLiveData<List<OnboardingEducationFilter>?> = MutableLiveData(null)
    val selectedGrade: MutableLiveData<OnboardingEducationFilter?> = MutableLiveData(null)
    val selectedCourse: MutableLiveData<OnboardingSchoolFilter?> = MutableLiveData(null)
    val selectedTag: MutableLiveData<OnboardingGradeFilter?> = MutableLiveData(null)
    lateinit var gradeRepository: CourseScreenStep
    val pageIndex: MediatorLiveData<Int> = MediatorLiveData()
    var showBack: MediatorLiveData<Boolean> = MediatorLiveData()
    var showNotListed: MediatorLiveData<Boolean> = MediatorLiveData()
    var educationTextRes: MediatorLiveData<Int> = MediatorLiveData()
    var navigationEvents: EventLiveData<Any?> = EventLiveData()
    /**
     * Once true, later user reloads stop rebuilding gradeList and instead publish pendingState
     * through pendingResult.
     */
    var hasPendingState: Boolean = false
    var pendingState: OnboardingUserStep? = null
    var pendingResult: MutableLiveData<OnboardingUserStep?> = MutableLiveData()
}
