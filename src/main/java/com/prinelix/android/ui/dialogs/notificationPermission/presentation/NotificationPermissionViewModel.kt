/*
 * Holds the dependencies and actions behind the notification permission dialog, and the fragment
 * reads its context, analytics, push controller and permissionName directly. Creating it logs a
 * push permission request from the dialog source. The close button logs an event and disables
 * push. A system permission result is logged and passed to the push controller, turns on the
 * GENERAL push setting when granted, and then navigates back.
 */
package com.prinelix.android.ui.dialogs.notificationPermission.presentation

import android.Manifest.permission.POST_NOTIFICATIONS
import android.content.Context
import com.newrelic.agent.android.instrumentation.Instrumented
import com.prinelix.android.arch.presentation.CommonFlowViewModel
import com.prinelix.android.controller.featureController.IFeatureController
import com.prinelix.android.models.notifications.PushNotificationSetting
import com.prinelix.android.models.notifications.PushNotificationType
import com.prinelix.android.ui.common.domain.dto.EmptyArgs
import com.prinelix.android.ui.controllers.analytics.amplitude.PushPermissionRequestSource
import com.prinelix.android.ui.controllers.analytics.presentation.IAnalyticsController
import com.prinelix.android.ui.controllers.navigation.presentation.INavigationController
import com.prinelix.android.ui.controllers.pushNotifications.IPushNotificationController
import com.prinelix.android.ui.controllers.pushNotifications.domain.interactor.UpdatePushNotificationSettingsInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import com.prinelix.android.di.qualifiers.AmplitudeAnalyticsClient

@HiltViewModel
@Instrumented
class NotificationPermissionViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val navigationController: INavigationController,
    @AmplitudeAnalyticsClient val analytics: IAnalyticsController,
    val pushNotificationController: IPushNotificationController,
    val updateSettingsInteractor: UpdatePushNotificationSettingsInteractor,
    val featureController: IFeatureController,
) : CommonFlowViewModel<NotificationPermissionViewState, NotificationPermissionFlows, EmptyArgs>(
    viewModelFlows = NotificationPermissionFlows(),
) {
    /**
     * This is always the POST_NOTIFICATIONS permission, used both for the self-check and for the
     * launcher.
     */
    val permissionName = POST_NOTIFICATIONS

    init {
        analytics.trackPushPermissionRequest(PushPermissionRequestSource.PushPermissionDialog)
    }

    // The end of the dialog animation needs no handling here.
    fun animationEnded() {
    }

    fun navigateBack() {
        navigationController.navigateBack()
    }

    fun onDismissed() {
        analytics.trackInAppReviewShown()
        pushNotificationController.disablePush()
    }

    fun onPermissionResult(isGranted: Boolean) {
        // Runs in a coroutine. navigateBack is called after the settings update, so the dialog
        // closes only once that call has returned.
        launchWithContext {
            analytics.trackNotificationsToggle(isGranted)
            pushNotificationController.requestPermission()
            // A denial leaves push settings unchanged, and only a grant enables the GENERAL type.
            if (isGranted) {
                updateSettingsInteractor.updatePushNotificationConfig(
                    listOf(PushNotificationSetting(true, PushNotificationType.GENERAL)),
                    null,
                )
            }
            navigateBack()
        }
    }
}
