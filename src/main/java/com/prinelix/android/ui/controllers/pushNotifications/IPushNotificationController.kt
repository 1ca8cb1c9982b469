/*
 * Contract for push-notification controllers: requesting permission, enabling or disabling push,
 * registering a token and clearing state. The suspend members must be called from a coroutine.
 */
package com.prinelix.android.ui.controllers.pushNotifications

import com.prinelix.android.ui.controllers.common.ICommonStateController

interface IPushNotificationController :
    ICommonStateController<PushNotificationControllerSharedFlow> {
    suspend fun requestPermission()
    suspend fun setPushEnabled(isAllowed: Boolean)
    fun disablePush()

    fun isPushAllowed(): Boolean

    suspend fun registerToken(token: String)

    fun clear()
    fun setNotificationsEnabled(isEnabled: Boolean)
    fun setActive(active: Boolean)
}
