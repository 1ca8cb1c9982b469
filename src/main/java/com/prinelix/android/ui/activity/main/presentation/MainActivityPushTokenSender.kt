/*
 * Forwards a push token to the Intercom controller unchanged; nothing is checked or stored here.
 */
package com.prinelix.android.ui.activity.main.presentation

import com.prinelix.android.ui.controllers.intercom.IIntercomController

internal class MainActivityPushTokenSender(
    private val receiver: IIntercomController,
) {
    suspend fun invoke(token: String) {
        receiver.sendPushToken(token)
    }
}
