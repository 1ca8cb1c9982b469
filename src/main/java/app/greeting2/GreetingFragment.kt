package app.greeting2

import common.BaseViewModel2
import app.di.AppComponentImpl
import app.greeting.GreetingPrefs
import api.NavigationHelper
import navigation.Screen.AUTHENTICATION

class GreetingFragment : BaseViewModel2<GreetingState>() {

    var greetingPreferences: GreetingPrefs =
        (component as AppComponentImpl).getPreferences()

    var navigationController: NavigationHelper =
        (component as AppComponentImpl).appComponent.navigationController()

    override fun createState(): GreetingState {

        return GreetingState()
    }

    fun navigateToAuthentication() {

        // Stored before navigating, so the flag is already set when the authentication screen
        // starts.
        greetingPreferences.greetingFinished = true

        navigationController.navigate(AUTHENTICATION)
    }
}
