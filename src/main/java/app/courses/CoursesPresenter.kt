/*
 * Courses-screen view model that builds a CoursesInteractor from the app component's API client,
 * navigation controller and shared preferences, then registers it through setPrimaryCalculators.
 * loadCourses sends a RepositoryTask through that interactor, and results come back to a
 * CoursesCallback bound to this presenter. refreshCourses reloads only when nothing is loading.
 * The inherited component must be an AppComponentImpl, or each cast throws ClassCastException
 * during construction.
 */
package app.courses

import com.prinelix.android.R
import common.BaseViewModel2
import coursesapi.CoursesApi
import coursesdata.CoursesInteractor
import app.account2.RepositoryTask
import app.di.AppComponentImpl
import api.NavigationHelper

class CoursesPresenter : BaseViewModel2<CoursesState>() {

    var coursesInteractor: CoursesInteractor = CoursesInteractor(
        run {
            val api = CoursesApi(4)
            api.client = (component as AppComponentImpl).appComponent.apiClient()
            api
        }
    ).apply {
        navController = (component as AppComponentImpl).getNavController()
        preferences = (component as AppComponentImpl).appComponent.sharedPreferences()
    }

    var resourceUtils = (component as AppComponentImpl).appComponent.resourceUtils()

    private val navigationController: NavigationHelper =
        (component as AppComponentImpl).appComponent.navigationController()

    init {
        // Property initializers and init run in declaration order, so coursesInteractor already
        // exists here.
        setPrimaryCalculators(coursesInteractor)
    }

    override fun createState(): CoursesState {

        return CoursesState()
    }

    fun getNavigationController() = navigationController

    fun loadCourses() {

        coursesInteractor.sendRequest(RepositoryTask(coursesInteractor), CoursesCallback(this), null)
    }

    fun openCoursesFragment() {

        getNavigationController().navigateTo(R.id.coursesFragment)
    }

    fun refreshCourses() {

        if (isNotLoading()) {

            // Reloads only when some course data is already present
            if (state.coursesList.value?.isNotEmpty() != true &&
                state.pendingList?.isNotEmpty() != true &&
                state.errorList?.isNotEmpty() != true
            ) {
                // If all three lists are empty or null, no request is sent; for example, an empty
                // coursesList with null pendingList and errorList.
                return
            }
            loadCourses()
        }
    }
}
