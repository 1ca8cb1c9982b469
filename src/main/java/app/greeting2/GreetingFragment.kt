/*
 * A view model despite its name, holding GreetingState. navigateToAuthentication records that the
 * greeting is done in the store from createEncryptedStore, then navigates to AUTHENTICATION.
 */
package app.greeting2

import app.ui.dialog.BaseViewModel
import app.di.AppComponentImpl2
import app.greeting.GreetingPrefs
import api.NavigationHelper
import navigation.Screen.AUTHENTICATION

class GreetingFragment : BaseViewModel<GreetingState>() {

    var greetingPreferences: GreetingPrefs =
        (screenComponent as AppComponentImpl2).createEncryptedStore()

    var navigationController: NavigationHelper =
        (screenComponent as AppComponentImpl2).parentComponent.getApiClient()

    override fun createState(): GreetingState {

        return GreetingState()
    }

    fun navigateToAuthentication() {

        // The flag is written before navigating, so it is already set when the authentication
        // screen opens.
        greetingPreferences.isGreetingFinished = true

        navigationController.navigate(AUTHENTICATION)
    }
}
