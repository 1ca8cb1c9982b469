/*
 * Contract for a state controller that records two separate flags: whether push is enabled and
 * whether notifications are blocked.
 */
package com.prinelix.android.ui.controllers.notificationChecker

import com.prinelix.android.ui.controllers.common.ICommonStateController

interface INotificationCheckerController : ICommonStateController<NotificationCheckerSharedFlow> {
    fun setPushEnabled(isEnabled: Boolean)
    fun setNotificationsBlocked(isBlocked: Boolean)
}
