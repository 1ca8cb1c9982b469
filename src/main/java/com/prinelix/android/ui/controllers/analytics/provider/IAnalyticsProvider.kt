/*
 * Defines the analytics provider contract: a common controller that exposes the list of analytics
 * controllers that events go to.
 */
package com.prinelix.android.ui.controllers.analytics.provider

import com.prinelix.android.arch.presentation.CommonControllerSharedFlow
import com.prinelix.android.models.notifications.PushNotificationClickEvent
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.common.ICommonController

interface IAnalyticsProvider : ICommonController<CommonControllerSharedFlow> {

    val controllers: List<IAnalyticsController>

    fun trackPushNotificationClick(type: PushNotificationClickEvent.NotificationType, uri: String)
}
