/*
 * Handles the answer to the notification permission prompt shown by the comment-sent dialogs. Each
 * result is logged to analytics and passed on to the push notification controller. When permission
 * was granted, general push notifications are switched on, and then a Unit event is emitted on the
 * shared flows. The work runs inside launchWithContext from CommonFlowViewModel, so these steps
 * happen in order within one coroutine.
 */
package com.prinelix.android.ui.dialogs.commentSent.presentation

import android.Manifest
import android.content.Context
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.notifications.PushNotificationSetting
import com.prinelix.android.models.notifications.PushNotificationType
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.contentQuestion.presentation.IContentQuestionController
import com.prinelix.android.ui.controllers.pushNotifications.IPushNotificationController
import com.prinelix.android.ui.controllers.pushNotifications.domain.interactor.UpdatePushNotificationSettingsInteractor
import com.prinelix.android.ui.controllers.sockets.presentation.ISocketsController
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

@HiltViewModel
class CommentSentViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    internal val contentQuestionController: IContentQuestionController,
    @AmplitudeAnalyticsClient internal val analyticsController: IAnalyticsController,
    private val socketsController: ISocketsController,
    private val pushNotificationController: IPushNotificationController,
    private val updatePushNotificationSettingsInteractor: UpdatePushNotificationSettingsInteractor,
    private val featureController: IFeatureController,
) : CommonFlowViewModel<CommentSentViewState, CommentSentFlows, EmptyArgs>(
    CommentSentFlows()
), CommentSentContract.ViewModel {

    /**
     * Holds the POST_NOTIFICATIONS permission name, a constant Android defines only from API level
     * 33 onward.
     */
    internal val notificationPermission = Manifest.permission.POST_NOTIFICATIONS

    // Enables general push notifications only when the permission was granted.
    fun permissionRequestResult(isGranted: Boolean) {
        launchWithContext {
            analyticsController.trackNotificationsToggle(isGranted)
            // Runs whether or not permission was granted, so the controller is told about every
            // outcome.
            pushNotificationController.requestPermission()
            if (isGranted) {
                // A single-entry list that enables only the GENERAL type, passed with null as the
                // second argument.
                val pushNotificationSetting = listOf(PushNotificationSetting(true, PushNotificationType.GENERAL))
                updatePushNotificationSettingsInteractor.updatePushNotificationConfig(pushNotificationSetting, null)
            }
            // Emitted on both outcomes, after the settings update, so observers always get exactly
            // one event per result.
            viewModelFlows.events.emit(Unit)
        }
    }

}
