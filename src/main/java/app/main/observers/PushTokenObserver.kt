/*
 * When a push token event fires, runs a RefreshTokenAction with the stored refresh token and the
 * new token, then passes the token to the intercom controller.
 */
package app.main.observers

import com.prinelix.android.screens.activity.main.presentation.MainActivity
import notifications.PushState
import app.refreshtoken.RefreshTokenAction

class PushTokenObserver(
    private val activity: MainActivity,
    private val pushNotificationsViewModel: PushState
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        val tokenVM = activity.notificationViewModel
        val token = pushNotificationsViewModel.token

        // The refresh needs a user in the notification state, a push token and a stored refresh
        // token; if any one is missing, it is skipped.
        if ((tokenVM.state as PushState).user != null && token != null) {
            val interactor = tokenVM.pushNotificationsInteractor
            val refreshToken = interactor.getRefreshToken()
            if (refreshToken != null) {
                interactor.execute(RefreshTokenAction(interactor, refreshToken, token), null, null)
            }
        }

        // This step runs whether or not the refresh did and needs only a non-null token.
        val intercom = activity.intercomController
        val pushToken = pushNotificationsViewModel.token
        if (pushToken != null) {
            intercom.sendPushToken(pushToken)
        }
    }
}
