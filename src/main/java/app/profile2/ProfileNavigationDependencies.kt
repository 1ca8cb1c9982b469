/*
 * View model that supplies a new ProfileViewModel as its state and holds two dependencies. The
 * constructor casts screenComponent to AppComponentImpl2, so any other component type throws
 * ClassCastException, and it fills both lateinit fields from that component's parent.
 */
package app.profile2

import api.NavigationHelper
import app.ui.dialog.BaseViewModel
import app.ui.dialog.ViewModelState
import app.di.AppComponentImpl2
import com.prinelix.android.ui.controllers.intercom.IIntercomController

class ProfileNavigationDependencies: BaseViewModel<ViewModelState> {
    override fun createState(): ViewModelState {
        return ProfileViewModel()
    }

    lateinit var appSettings: IIntercomController
    lateinit var navigationController: NavigationHelper

    constructor() : super() {
        (screenComponent as AppComponentImpl2).let { component ->
            appSettings = component.parentComponent.getNotificationHandler()
            navigationController = component.parentComponent.getApiClient()
        }
    }
}
