/*
 * Reacts to user, graduation and graduation-state changes by deciding whether to show a graduation
 * dialog or a notification-permission prompt. Each combined emission reads the cached graduation
 * dialog data and checks the notification permission, then navigates to at most one of the two,
 * with the graduation dialog taking precedence (opened only while it is not already shown). Both
 * branches mark the friends tooltip to be skipped.
 */
package com.prinelix.android.ui.screens.home.main.presentation

import android.Manifest
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import com.prinelix.android.UULAApp
import com.prinelix.android.models.user.User
import com.prinelix.android.models.user.UserGraduation
import com.prinelix.android.ui.common.utils.NavEndpoint
import com.prinelix.android.ui.dialogs.graduation.domain.dto.GraduationArgs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine

internal suspend fun HomeViewModel.observeUserGraduation(
        notNullFlow: Flow<User>,
        userFlow: Flow<UserGraduation?>,
        graduationStateFlow: StateFlow<Int>
    ) {
        combine(
            flow = notNullFlow,
            flow2 = userFlow,
            flow3 = graduationStateFlow,
        ) { user, graduation, graduationState ->
            val graduationDialogData = graduationInteractor.observe<UserGraduation>(graduationInteractor.cacheName).value
            // Cached dialog data decides the branch, so the graduation value must be non-null
            // whenever that data exists, because it is force-unwrapped below.
            val showGraduation = graduationDialogData != null
            var showPushNotification = false
            if (pushNotificationController.isPushAllowed()) {
                val context = resources.context
                // Any result other than PERMISSION_DENIED counts as granted, and the check runs
                // only when the controller says a request is needed.
                val hasPermission = ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.POST_NOTIFICATIONS
                ) != PackageManager.PERMISSION_DENIED
                if (!hasPermission) showPushNotification = true
            }
            when {
                showGraduation -> {
                    homePreferences.shouldSkipFriendsTooltip = true
                    // The user and the insets emit again while the dialog shows, and collecting
                    // starts again on each return to home: only one dialog is opened.
                    if (!dialogsNavigationController.hasEndpoint(NavEndpoint.GRADUATION_DIALOG)) {
                        dialogsNavigationController.navigate(
                            NavEndpoint.GRADUATION_DIALOG,
                            GraduationArgs(graduation!!)
                        )
                    }
                }

                showPushNotification -> {
                    homePreferences.shouldSkipFriendsTooltip = true
                    // Tablets get the full dialog destination, other devices the bottom dialog.
                    if (UULAApp.isTablet()) {
                        navigationController.navigate(NavEndpoint.NOTIFICATION_PERMISSION_DIALOG)
                    } else {
                        navigationController.navigate(NavEndpoint.NOTIFICATION_PERMISSION_BOTTOM_DIALOG)
                    }
                }
            }
        }.collect()
    }
