/*
 * Renders the notification settings screen from NotificationsViewState and turns every user action
 * into a NotificationsUIEvent passed to onUIEvent. The inner composable collects each state flow,
 * then shows either the settings layout, when notifications are permitted, or a screen asking the
 * user to allow them. The outer overload takes a view model, finds the hosting Activity from the
 * composition context and wires in the model's view state and event handler.
 */
package com.prinelix.android.ui.screens.profile.notifications.presentation

import android.Manifest
import android.app.Activity
import android.app.TimePickerDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.text.format.DateFormat
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.prinelix.android.arch.utils.ext.findActivity
import com.prinelix.android.ui.screens.profile.notifications.domain.entity.NotificationsUIEvent
import java.time.LocalTime

/**
 * This stateless form is driven only by the passed view state and callbacks. When activity is
 * null, the time picker and the allow action do nothing.
 */
@Composable
fun NotificationsScreen(
    activity: Activity?,
    viewState: () -> NotificationsViewState,
    onUIEvent: (event: NotificationsUIEvent) -> Unit,
) {
    // Each value collected below recomposes the screen when its flow emits.
    val state = viewState()
    val notificationsPermitted by state.notificationsPermitted.collectAsState()
    val notificationSettings by state.notificationSettings.collectAsState()
    val studyReminderAvailable by state.studyReminderAvailable.collectAsState()
    val saveButtonState by state.saveButtonState.collectAsState()
    val chosenDays by state.chosenDays.collectAsState()
    val timeFormatted by state.timeFormatted.collectAsState()
    // remember keeps the same registration across recompositions; the system returns the user's
    // grant or denial as a Boolean.
    val launcher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        // The Boolean is true when the user granted the permission.
        onUIEvent(NotificationsUIEvent.PermissionRequestResult(it))
    }

    if (notificationsPermitted) {
        NotificationsSettingsLayout(
            onBack = { onUIEvent(NotificationsUIEvent.NavigateBack) },
            notificationSettings = notificationSettings,
            isStudyReminderEnabled = studyReminderAvailable,
            onNotificationChecked = { onUIEvent(NotificationsUIEvent.GeneralChecked(it)) },
            onStudyReminderChecked = {
                onUIEvent(
                    NotificationsUIEvent.StudyReminderChecked(
                        it
                    )
                )
            },
            saveButtonState = saveButtonState,
            daysList = chosenDays,
            onDayChanged = { onUIEvent(NotificationsUIEvent.DayClicked(it)) },
            reminderTime = timeFormatted,
            onReminderTimeClicked = {
                // Lets the user pick a new reminder time, starting from the current one
                if (activity != null) {
                    // Reads the time when the user taps, not from a collected snapshot, so the
                    // picker opens at the latest stored value: 17:00 unless it has been changed.
                    val time = viewState().time.value
                    // The picker follows the device's 12/24-hour setting. Its chosen hour and
                    // minute go out as a TimeChanged event; for example, 8 and 30 become 08:30.
                    TimePickerDialog(
                        activity,
                        { _, hour, minute ->
                            onUIEvent(NotificationsUIEvent.TimeChanged(LocalTime.of(hour, minute)))
                        },
                        time.hour,
                        time.minute,
                        DateFormat.is24HourFormat(activity)
                    ).show()
                }
            },
        )
    } else {
        NotificationsSettingsScreen(
            onBack = { onUIEvent(NotificationsUIEvent.NavigateBack) },
            onSave = {
                if (activity != null) {
                    // Android returns true here only after the user has denied the permission once
                    // without blocking further prompts, so the system dialog can be shown again.
                    // Otherwise the app's own system settings page is opened instead.
                    if (activity.shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                        launcher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    } else Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", activity.packageName, null)
                    ).also(activity::startActivity)
                }
            }
        )
    }
}

/**
 * Generic over the view model type. viewModel is a lambda, so the model is resolved when it is
 * called rather than when it is passed.
 */
@Composable
internal fun <ViewModel : NotificationsViewModel> NotificationsScreen(
    viewModel: () -> ViewModel,
) {
    // Takes the Activity from the composition's context; it is needed for the time dialog, the
    // permission check and starting the settings page.
    val activity = LocalContext.current.findActivity()
    // viewState is wrapped in a lambda, so the inner screen re-reads it from the model on each
    // call. onUIEvent is bound to the model instance returned at this point.
    NotificationsScreen(activity, { viewModel().viewState }, viewModel()::onUIEvent)
}
