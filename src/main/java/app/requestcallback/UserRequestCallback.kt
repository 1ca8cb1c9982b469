package app.requestcallback

import app.account.AccountState
import app.account.AccountViewModel
import app.codec2.CurrentUserQuery
import app.ui.dialog.ValueConsumer

/**
 * Receives the loaded current user (CurrentUserQuery) of AccountViewModel.loadCurrentUser. The
 * user counts as changed when the id, grade name, grade id or locale name differ from the shown
 * user's; two nulls count as equal, so a first load with a non-null user is a change. A change
 * fires errorEvent (the account state's change event) before updateUser stores the new user.
 * Nothing happens at all when the view state is null.
 */
class UserRequestCallback(private val viewModel: AccountViewModel) : ValueConsumer<CurrentUserQuery.Data> {
    override fun accept2(data: CurrentUserQuery.Data) {
        val vs = viewModel.state as AccountState?
        // accountV2 is dereferenced without a check; currentUser itself may be null.
        val user = data.accountV2.currentUser?.fragments?.user
        if (vs != null) {
            val previousUser = vs.user.value
            val changed = previousUser?.id != user?.id ||
                previousUser?.grade?.fragments?.grade?.level?.name != user?.grade?.fragments?.grade?.level?.name ||
                previousUser?.grade?.fragments?.grade?.id != user?.grade?.fragments?.grade?.id ||
                previousUser?.locale?.fragments?.locale?.name != user?.locale?.fragments?.locale?.name
            if (changed) {
                vs.errorEvent.value = null
            }
            vs.updateUser(user)
        }
    }
}
