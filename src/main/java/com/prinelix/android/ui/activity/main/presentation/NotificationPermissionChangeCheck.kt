/*
 * Refreshes the current user and may forward the given notification permission state to the push
 * controller, depending on cookies, the sync flag and login.
 */
package com.prinelix.android.ui.activity.main.presentation

class NotificationPermissionChangeCheck(
    private val model: MainActivityViewModel,
    private val state: Boolean,
) {

    suspend operator fun invoke() {
        with(model) {
            // Refreshes the user, then sends the permission state when the flag is set and the user is logged in
            if (uulaCookieStore.hasCookies().not()) return
            // The fetch runs whenever cookies are available, even if syncing is later skipped.
            userController.fetchCurrentUser()
            val permissionGranted = viewModelFlows.needToCheckNotificationPermission
            if (permissionGranted && userController.isUserLogin()) {
                pushNotificationController.setPushEnabled(state)
            }
        }
    }
}
