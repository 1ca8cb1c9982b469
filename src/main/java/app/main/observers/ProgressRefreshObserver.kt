/*
 * On a unit event, reads the current user from the current user view model and asks the inbox view
 * model to refresh for that user.
 */
package app.main.observers

import account.CurrentUserViewState
import com.prinelix.android.screens.activity.main.presentation.MainActivity

class ProgressRefreshObserver(
    private val activity: MainActivity
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        val inboxViewModel = activity.inboxViewModel
        val user = (activity.currentUserViewModel.state as CurrentUserViewState).user.value
        inboxViewModel.requestRefresh(user)
    }
}
