/*
 * Builds the course screen's view model by taking its helpers from the screen's DI component and
 * registering a LannoZaViewModel via setPrimaryCalculators. It supplies a CourseState as its
 * state, which CourseListBuilder later casts back.
 */
package app.course2

import api.NavigationHelper
import app.common.BaseScreenState
import app.common2.ResourceHelper
import app.di.AppComponentImpl2
import wi.LannoZaViewModel
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState

class CourseViewModel : BaseViewModel<ViewModelState>() {

    lateinit var resourceUtils: ResourceHelper
    lateinit var navController: NavigationHelper
    lateinit var courseRepository: LannoZaViewModel

    init {
        // The cast throws if screenComponent is not an AppComponentImpl2, so construction fails
        // instead of leaving the lateinit fields unset.
        val component = screenComponent as AppComponentImpl2
        resourceUtils = component.parentComponent.getRemoteConfig()
        navController = component.parentComponent.getApiClient()
        // BaseScreenState receives 1 and the context before the interceptor and preferences are
        // assigned to the new instance.
        courseRepository = LannoZaViewModel(BaseScreenState(1).apply {
            apolloClient = component.parentComponent.getContext()
        }).apply {
            this.retrofitInterceptor = component.createRetrofitInterceptor()
            this.preferences = component.parentComponent.getPreferences()
        }
        setPrimaryCalculators(courseRepository)
    }

    override fun createState(): ViewModelState = CourseState()

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
