/*
 * Does the same refresh as ProgressRefreshObserver, but only on a true flag: asks the inbox view
 * model to refresh for the current user.
 */
package app.main.observers

import account.CurrentUserViewState
import com.prinelix.android.screens.activity.main.presentation.MainActivity

class ReloadOnFlagObserver(
    private val activity: MainActivity
) : (Boolean) -> Unit {

    override fun invoke(flag: Boolean) {
        if (flag) {
            val inboxViewModel = activity.inboxViewModel
            val user = (activity.currentUserViewModel.state as CurrentUserViewState).user.value
            inboxViewModel.requestRefresh(user)
        }
    }
}
