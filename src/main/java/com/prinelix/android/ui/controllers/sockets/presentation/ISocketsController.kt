/*
 * Public face of the sockets controller, exposing its shared flow type plus ways to restart, drop
 * and re-scope subscriptions when the user's state changes.
 */
package com.prinelix.android.ui.controllers.sockets.presentation

import com.prinelix.android.models.user.User
import com.prinelix.android.ui.controllers.common.ICommonController
import com.prinelix.android.ui.controllers.user.domain.dto.UserState

interface ISocketsController :
    ICommonController<SocketsControllerSharedFlow>
{
    fun reconnect()

    fun disconnectAll()

    fun onUserStateChanged(user: User?, newState: UserState)
}
