/*
 * Drives the graduation screen. In init it builds two interactors from the screen component, each
 * over its own DefaultBase that is given the shared client, interceptor and preferences. It also
 * takes navigation and config helpers from the parent component and registers both interactors
 * through setPrimaryCalculators. createState supplies a GraduationState, and dismissGraduation
 * casts back to it.
 */
package app.graduation

import account.profile.CoursesViewModel
import account.profile.ProfileViewModel
import api.Destination
import api.NavigationHelper
import app.common2.ResourceHelper
import app.di.AppComponentImpl2
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState
import base.DefaultBase

class GraduationViewModel : BaseViewModel<ViewModelState>() {

    lateinit var acceptGraduationInteractor: ProfileViewModel
    lateinit var declineGraduationInteractor: CoursesViewModel
    lateinit var navigationController: NavigationHelper
    lateinit var graduationStore: ResourceHelper

    companion object {
        const val DEFAULT_ID = 0
    }

    init {
        (screenComponent as AppComponentImpl2).apply {
            acceptGraduationInteractor = ProfileViewModel(DefaultBase(2).apply {
                apolloClient = parentComponent.getContext()
            }).also {
                it.retrofitInterceptor = createRetrofitInterceptor()
                it.preferences = parentComponent.getPreferences()
            }
            declineGraduationInteractor = CoursesViewModel(DefaultBase(2).apply {
                apolloClient = parentComponent.getContext()
            }).also {
                it.retrofitInterceptor = createRetrofitInterceptor()
                it.preferences = parentComponent.getPreferences()
            }
            navigationController = parentComponent.getApiClient()
            graduationStore = parentComponent.getRemoteConfig()
            setPrimaryCalculators(acceptGraduationInteractor, declineGraduationInteractor)
        }
    }

    override fun createState(): ViewModelState {
        return GraduationState()
    }

    /**
     * Clears the user's graduation, then the pending event, and then navigates to the home
     * destination through navigateWithFallback. If no user is held, only the event reset and the
     * navigation happen.
     */
    fun dismissGraduation() {
        val graduationState = state as GraduationState
        graduationState.dialogHandle?.graduation = null
        graduationState.eventChannel.value = null
        navigationController.navigateWithFallback(Destination.HOME.destId)
    }
}
